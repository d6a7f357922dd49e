/*
 * Re-runs one of three composables with a captured payload, action and flags, chosen by kind. Kind
 * 0 calls SubscriptionPickerHeader, kind 1 calls HelpDeskSection, and any other kind calls
 * SignInButton. Each branch casts the payload and action to the types its target expects, passes
 * the flags with the lowest bit set, and ignores the changed argument.
 */
package app.dashboard;

import Ce.Function0;
import Ce.Function1;
import Ce.Function2;

import E.E0_2;

import app.signin.ui.SignInScreens;

import app.identity.HelpDeskContent;

import app.model.subscription.OrderNewSubscriptionContent;

import app.screen2.SupportScreenKt;

import Z.Composer;

import oe.Unit;

public final class DispatchContent implements Function2 {
    public final int kind;
    public final Object payload;
    public final oe.Function action;
    public final int flags;

    /**
     * Arguments arrive as payload, action, flags, kind, which is not the order the fields are
     * declared in.
     */
    public DispatchContent(Object payload, oe.Function action, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (this.kind) {
            case 0:
                SubscriptionPickerKt.SubscriptionPickerHeader((OrderNewSubscriptionContent) this.payload, (Function1) this.action, composer, E0_2.d(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                SupportScreenKt.HelpDeskSection((HelpDeskContent) this.payload, (Function1) this.action, composer, E0_2.d(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Only this branch casts the action to the no-argument Function0, so it needs a
                // different action type than kinds 0 and 1.
                SignInScreens.SignInButton((z0.d_2) this.payload, (Function0) this.action, composer, E0_2.d(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
