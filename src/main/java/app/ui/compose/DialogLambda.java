/*
 * Dispatches on kind to one of five composables, each taking content cast to its own type, p1 cast
 * to k, and flags with bit 0 set and passed through E0_2.d. Kind 0 draws ScreenWithSpinner, 1
 * ContactAvatar, 2 the two-factor Content, 3 PendingContent, and any other value NotAvailableCard.
 * The second argument is only cast to Integer; its value is never read.
 */
package app.ui.compose;

import Ce.p_2;
import E.E0_2;
import Z.k;
import app.contact.Contact;
import app.identity.IdentityProvider;
import app.invite.ui.ContactsUiKt;
import app.mgm.dashboard.DiscountSection;
import app.signin.ui.SignInScreens;
import app.ui.discount.DetailCardKt;
import app.ui.screen.ScreenState;
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity;
import kotlin.Unit;
import twofactor2.TfaNavigation;

public final class DialogLambda implements p_2 {
    public final int kind;
    /**
     * The runtime type of content must match kind; for example, kind 1 needs a Contact. A mismatch
     * throws ClassCastException when invoke runs, not when the object is built.
     */
    public final Object content;
    public final int flags;

    /**
     * The parameters come in the order flags, kind, content, which differs from the field order.
     */
    public DialogLambda(int flags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Integer) p2).getClass();
                int updateChangedFlags = E0_2.d(this.flags | 1);
                LoadingProgressKt.ScreenWithSpinner((ScreenState) this.content, (k) p1, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).intValue();
                int updateChangedFlags2 = E0_2.d(this.flags | 1);
                ContactsUiKt.ContactAvatar((Contact) this.content, (k) p1, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).intValue();
                int updateChangedFlags3 = E0_2.d(this.flags | 1);
                TfaNavigation.Content((TwoFactorAuthenticationActivity) this.content, (k) p1, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) p2).intValue();
                int updateChangedFlags4 = E0_2.d(this.flags | 1);
                SignInScreens.PendingContent((IdentityProvider.PendingState) this.content, (k) p1, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                int updateChangedFlags5 = E0_2.d(this.flags | 1);
                DetailCardKt.NotAvailableCard((DiscountSection.DiscountState.NotAvailable) this.content, (k) p1, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
