/*
 * Function2 that calls InviteCrewMemberUiKt.InviteContent again with the state and five callbacks
 * captured at construction, using the composer passed as its first argument. Every call forwards
 * the same captured values, so the content is drawn from the inputs the object was built with.
 */
package app.invite;

import app.mgm.invite.InviteCrewMemberMenuState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import E.E0_2;

import kotlin.Unit;

public final class BottomBarComposable implements Function2 {
    public final int $$changed;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onInviteFromContacts;
    public final Function0 $onShareDetails;
    public final Function0 $onShareLink;
    public final InviteCrewMemberMenuState $state;

    public BottomBarComposable(InviteCrewMemberMenuState state, Function0 onDismiss, Function0 onConfirm, Function0 onShareLink, Function0 onShareDetails, Function0 onInviteFromContacts, int changed) {
        this.$state = state;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$onShareLink = onShareLink;
        this.$onShareDetails = onShareDetails;
        this.$onInviteFromContacts = onInviteFromContacts;
        this.$$changed = changed;
    }

    /**
     * The Integer argument is unboxed and discarded; InviteContent gets the stored changed mask
     * with bit 0 forced on by changed | 1, passed through E0_2.d.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Five Function0 callbacks in a row mean a swap compiles silently, so keep InviteContent's
        // order.
        InviteCrewMemberUiKt.InviteContent(this.$state, this.$onDismiss, this.$onConfirm, this.$onShareLink, this.$onShareDetails, this.$onInviteFromContacts, (androidx.compose.runtime.Composer) obj, E0_2.d(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
