/*
 * Composable body that calls LoadingPlaceholder with whatever the loading view's
 * categories-placeholder flag currently holds.
 */
package com.soltevio.ui.soldeRo;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import loading.LoadingPlaceholderKt;

import kotlin.Unit;

public final class SoldeRoLoadingContent implements Function2 {

    /**
     * The view whose getCategoriesPlaceholderVisible result is read on each pass that is not
     * skipped.
     */
    public final SoldeRoLoadingView loadingView;

    public SoldeRoLoadingContent(final SoldeRoLoadingView loadingView) {
        this.loadingView = loadingView;
    }

    /**
     * The flag is forwarded without being checked here, so LoadingPlaceholder is composed whether
     * the flag is true or false; any hiding happens inside it.
     */
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer $composer = (Composer) p0;
        final int $changed = ((Number) p1).intValue();
        // Nothing changed: skip recomposition.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Reading the state here makes this lambda recompose when the placeholder is toggled.
            LoadingPlaceholderKt.LoadingPlaceholder(loadingView.getCategoriesPlaceholderVisible(), $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
