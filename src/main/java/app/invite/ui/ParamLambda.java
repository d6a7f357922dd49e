/*
 * Defers a call to one of two composables that each take a single Serializable payload. Kind
 * selects ContactListItem for a Contact or BadgeRow for a PotentialDiscount.
 */
package app.invite.ui;

import E.E0_2;

import app.contact.Contact;

import app.mgm.dashboard.DiscountSection;

import app.ui.discount.DiscountScreensKt;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamLambda implements Function2 {
    public final int kind;
    public final Serializable payload;
    public final int flags;

    /**
     * kind is the last parameter. The payload's type is not checked here; it is only cast in
     * invoke.
     */
    public ParamLambda(Serializable payload, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 picks ContactListItem and any other value picks BadgeRow. A payload of the wrong
        // type throws ClassCastException at call time. Both branches set the lowest bit of flags,
        // so 2 becomes 3.
        switch (this.kind) {
            case 0: {
                Z.k composer = (Z.k) composerArg;
                changedArg = (Integer) changedArg;
                int updatedFlags = E0_2.d(this.flags | 1);
                ContactsUiKt.ContactListItem((Contact) ParamLambda.this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Z.k composer = (Z.k) composerArg;
                changedArg = (Integer) changedArg;
                int updatedFlags = E0_2.d(this.flags | 1);
                DiscountScreensKt.BadgeRow((DiscountSection.DiscountState.ActiveContributors
                        .DiscountVariant.PotentialDiscount) ParamLambda.this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
