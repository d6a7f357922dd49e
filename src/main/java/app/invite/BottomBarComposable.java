package app.invite;

import app.mgm.invite.InviteCrewMemberMenuState;

import Ce.a_2;
import Ce.p_2;

import E.E0_2;

import oe.G_2;

/**
 * Captures the arguments of InviteContent, which takes an InviteCrewMemberMenuState rather than an
 * InviteCrewMemberState.
 */
public final class BottomBarComposable implements p_2 {
    public final int $$changed;
    public final a_2 $onConfirm;
    public final a_2 $onDismiss;
    public final a_2 $onInviteFromContacts;
    public final a_2 $onShareDetails;
    public final a_2 $onShareLink;
    public final InviteCrewMemberMenuState $state;

    public BottomBarComposable(InviteCrewMemberMenuState state, a_2 onDismiss, a_2 onConfirm, a_2 onShareLink, a_2 onShareDetails, a_2 onInviteFromContacts, int changed) {
        this.$state = state;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$onShareLink = onShareLink;
        this.$onShareDetails = onShareDetails;
        this.$onInviteFromContacts = onInviteFromContacts;
        this.$$changed = changed;
    }

    /**
     * A non-Integer second argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Five a_2 callbacks in a row mean a swap compiles silently, so keep InviteContent's
        // order.
        InviteCrewMemberUiKt.InviteContent(this.$state, this.$onDismiss, this.$onConfirm, this.$onShareLink, this.$onShareDetails, this.$onInviteFromContacts, (androidx.compose.runtime.Composer) obj, E0_2.d(this.$$changed | 1));
        return G_2.a;
    }
}
