package app.dashboard;

import kotlin.jvm.functions.Function2;

import app.home.section.SubscriptionItem;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PrimaryContent implements Function2 {
    public final SubscriptionItem uiState;

    public PrimaryContent(SubscriptionItem uiState) {
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each colour lookup is wrapped in its own startReplaceGroup and endReplaceGroup pair with a
            // distinct key. Keep the pairs balanced and in this order.
            composer.startReplaceGroup(174306085);
            long colorOne = Q0.b_2.a(2131100453, composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1396733147);
            long colorTwo = Q0.b_2.a(2131099691, composer);
            composer.endReplaceGroup();
            // Passes 0 as the flags, unlike the wrapper classes, which forward stored flags.
            SubscriptionPickerKt.SubscriptionItemContent(this.uiState, colorOne, colorTwo, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
