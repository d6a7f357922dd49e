/*
 * Replays one of two composable calls: variant 0 re-invokes HelpDeskCard with a help section and
 * two Function0 callbacks, and any other variant re-invokes OfferComposables.OfferCard with an
 * icon type, a string and a list. The three stored values are untyped and cast in invoke, so a
 * lambda built with values that do not fit its variant fails with ClassCastException on replay,
 * not at construction.
 */
package app.screen;

import Ce.Function0;
import Ce.Function2;

import E.E0_2;

import Z.Composer;

import app.home.section.IconType;

import app.offers.OfferComposables;

import twofactor.verification.model.TfaCodeVerificationHelpSection;

import java.io.Serializable;
import java.util.List;

import oe.Unit;

/**
 * Restart lambda shared by two composables; {@code variant} selects which one is re-invoked.
 */
public final class SwitchLambda implements Function2 {

    public final int variant;
    public final Serializable model;
    public final Object primaryValue;
    public final Object secondaryValue;
    public final int newFlags;

    public SwitchLambda(Serializable model, Object primaryValue, Object secondaryValue, int newFlags, int variant) {
        this.variant = variant;
        this.model = model;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.newFlags = newFlags;
    }

    @Override
    public final Object invoke(Object composer3, Object it) {
        int it$iv = variant;
        Composer composer = (Composer) composer3;
        Integer num = (Integer) it;

        // Only 0 is matched; every other variant, not just 1, falls to the OfferCard branch.
        switch (it$iv) {
            case 0:
                num.intValue();
                // As in the default branch, the Integer is only unboxed, and bit 0 is set on the
                // stored flags before E0_2.d.
                int the = E0_2.d(this.newFlags | 1);
                TfaCodeVerificationUiKt.HelpDeskCard(
                        (TfaCodeVerificationHelpSection) model,
                        (Function0) primaryValue,
                        (Function0) secondaryValue,
                        composer,
                        the
                );
                return Unit.INSTANCE;
            default:
                num.intValue();
                int flags = E0_2.d(this.newFlags | 1);
                OfferComposables.OfferCard(
                        (IconType) model,
                        (String) primaryValue,
                        (List) secondaryValue,
                        composer,
                        flags
                );
                break;
        }
        return Unit.INSTANCE;


    }

}
