package app.invite;

import Ce.a_2;
import Ce.p_2;

import E.E0_2;

import app.mgm.invite.InviteCrewMemberState;

import app.ui.compose.EventTriggerPair;

import oe.G_2;

/**
 * Holds every argument of InviteCrewMemberUi so the same call can be repeated with identical
 * inputs.
 */
public final class ScreenComposable implements p_2 {
    public final int $$changed;
    public final EventTriggerPair $eventTriggers;
    public final a_2 $onAccessContactsCancel;
    public final a_2 $onConfirm;
    public final a_2 $onDismiss;
    public final a_2 $onInviteFromContacts;
    public final a_2 $onShareDetails;
    public final a_2 $onShareLink;
    public final a_2 $onSimForFriend;
    public final InviteCrewMemberState $state;

    public ScreenComposable(InviteCrewMemberState state, EventTriggerPair eventTriggers, a_2 onDismiss, a_2 onConfirm, a_2 onShareLink, a_2 onShareDetails, a_2 onInviteFromContacts, a_2 onSimForFriend, a_2 onAccessContactsCancel, int changed) {
        this.$state = state;
        this.$eventTriggers = eventTriggers;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$onShareLink = onShareLink;
        this.$onShareDetails = onShareDetails;
        this.$onInviteFromContacts = onInviteFromContacts;
        this.$onSimForFriend = onSimForFriend;
        this.$onAccessContactsCancel = onAccessContactsCancel;
        this.$$changed = changed;
    }

    /**
     * The second argument must be an Integer or the cast throws; its value is otherwise unused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // All seven callbacks share type a_2, so swapping two would still compile; keep
        // InviteCrewMemberUi's parameter order.
        InviteCrewMemberUiKt.InviteCrewMemberUi(this.$state, this.$eventTriggers, this.$onDismiss, this.$onConfirm, this.$onShareLink, this.$onShareDetails, this.$onInviteFromContacts, this.$onSimForFriend, this.$onAccessContactsCancel, (androidx.compose.runtime.Composer) obj, E0_2.d(this.$$changed | 1));
        return G_2.a;
    }
}
