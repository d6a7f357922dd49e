/*
 * Composable lambda body that shows a spinner screen placed at the LoadingProgressBar's content
 * alignment, reading that alignment on each run.
 */
package com.soltevio.ui.common;

import kotlin.jvm.functions.Function2;

import app.ui.compose.LoadingProgressKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LoadingProgressBarContent implements Function2<Composer, Integer, Unit> {
    public final LoadingProgressBar loadingProgressBar;

    public LoadingProgressBarContent(LoadingProgressBar loadingProgressBar) {
        this.loadingProgressBar = loadingProgressBar;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // Skips only when the low two flag bits equal 2 and the composer permits it; otherwise the
        // alignment is read again.
        if ((integer & 0x0003) == 0x0002 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LoadingProgressKt.ScreenWithSpinner(loadingProgressBar.getContentAlignment(), composer, 0);
        }
        return Unit.INSTANCE;
    }

}
