/*
 * Composable body that wraps the dashboard loading card in AppTheme. Unless the composer skips, it
 * passes AppTheme a remembered composable lambda whose content is a LoadingCardContent built from
 * the stored DashboardLoadingCardView.
 */
package com.soltevio.ui.main.dashboard;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import theme.AppThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class DashboardLoadingContent implements Function2 {

    public final DashboardLoadingCardView loadingCardView;

    public DashboardLoadingContent(final DashboardLoadingCardView loadingCardView) {
        this.loadingCardView = loadingCardView;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer $composer = (Composer) p0;
        final int $changed = ((Number) p1).intValue();
        // Nothing changed: skip recomposition.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps a single lambda instance under this key across
            // recompositions and swaps in the new block, which keeps AppTheme's content argument
            // stable between passes.
            AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1728709033, true, new LoadingCardContent(loadingCardView), $composer, 0), $composer, 6);
        }
        return Unit.INSTANCE;
    }
}
