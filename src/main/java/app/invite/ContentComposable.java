package app.invite;

import Ce.a_2;
import Ce.p_2;

import E.E0_2;
import androidx.compose.foundation.layout.PaddingValues;
import app.mgm.invite.InviteCrewMemberState;

import oe.G_2;

/**
 * Holds every argument of InviteStateTransition, including the shared stateHolder, so the call can
 * be repeated.
 */
public final class ContentComposable implements p_2 {
    public final int $$changed;
    public final a_2 $onConfirm;
    public final a_2 $onDismiss;
    public final a_2 $onInviteFromContacts;
    public final a_2 $onShareLink;
    public final a_2 $onSimForFriend;
    public final PaddingValues $stateHolder;
    public final InviteCrewMemberState $state;

    public ContentComposable(InviteCrewMemberState state, PaddingValues stateHolder, a_2 onDismiss, a_2 onConfirm, a_2 onShareLink, a_2 onInviteFromContacts, a_2 onSimForFriend, int changed) {
        this.$state = state;
        this.$stateHolder = stateHolder;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$onShareLink = onShareLink;
        this.$onInviteFromContacts = onInviteFromContacts;
        this.$onSimForFriend = onSimForFriend;
        this.$$changed = changed;
    }

    /**
     * The lowest bit of $$changed is set before E0_2.d.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The five callbacks share type a_2, so a swapped pair still compiles; the order must
        // follow InviteStateTransition.
        InviteCrewMemberUiKt.InviteStateTransition(this.$state, this.$stateHolder, this.$onDismiss, this.$onConfirm, this.$onShareLink, this.$onInviteFromContacts, this.$onSimForFriend, (androidx.compose.runtime.Composer) obj, E0_2.d(this.$$changed | 1));
        return G_2.a;
    }
}
