package com.soltevio.ui.main.dashboard;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The loading card's content lambda: the placeholder of the given view, inside the app's theme. */
public final class LoadingCardContent implements Function2 {

    public final DashboardLoadingCardView loadingCardView;

    public LoadingCardContent(final DashboardLoadingCardView loadingCardView) {
        this.loadingCardView = loadingCardView;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer) p0;
        // Nothing changed: skip recomposition.
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DashboardCardStatesKt.LoadingCard(loadingCardView, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
