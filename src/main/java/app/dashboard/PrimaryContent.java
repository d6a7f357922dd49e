package app.dashboard;

import Ce.Function2;

import app.home.section.SubscriptionItem;

import Z.Composer;

import oe.Unit;

public final class PrimaryContent implements Function2 {
    public final SubscriptionItem uiState;

    public PrimaryContent(SubscriptionItem uiState) {
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            // Each colour lookup is wrapped in its own composer.J and composer.A pair with a
            // distinct key. Keep the pairs balanced and in this order.
            composer.J(174306085);
            long colorOne = Q0.b_2.a(2131100453, composer);
            composer.A();
            composer.J(-1396733147);
            long colorTwo = Q0.b_2.a(2131099691, composer);
            composer.A();
            // Passes 0 as the flags, unlike the wrapper classes, which forward stored flags.
            SubscriptionPickerKt.SubscriptionItemRow(this.uiState, colorOne, colorTwo, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
