/*
 * Function2 that re-invokes InviteCrewMemberUiKt.InviteCrewMemberUi with the screen state, an
 * EventTriggerPair and seven callbacks captured at construction. The composer comes from the first
 * argument; the second is read and discarded, and the saved changed mask is forwarded with bit 0
 * set through E0_2.d. Every call repeats the same arguments.
 */
package app.invite;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import E.E0_2;

import app.mgm.invite.InviteCrewMemberState;

import app.ui.compose.EventTriggerPair;

import kotlin.Unit;

public final class ScreenComposable implements Function2 {
    public final int $$changed;
    public final EventTriggerPair $eventTriggers;
    public final Function0 $onAccessContactsCancel;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onInviteFromContacts;
    public final Function0 $onShareDetails;
    public final Function0 $onShareLink;
    public final Function0 $onSimForFriend;
    public final InviteCrewMemberState $state;

    /**
     * Fields are assigned only here and each is final, so different callbacks or state need a new
     * instance; EventTriggerPair is passed along unchanged between state and the callbacks.
     */
    public ScreenComposable(InviteCrewMemberState state, EventTriggerPair eventTriggers, Function0 onDismiss, Function0 onConfirm, Function0 onShareLink, Function0 onShareDetails, Function0 onInviteFromContacts, Function0 onSimForFriend, Function0 onAccessContactsCancel, int changed) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // All seven callbacks share type Function0, so swapping two would still compile; keep
        // InviteCrewMemberUi's parameter order.
        InviteCrewMemberUiKt.InviteCrewMemberUi(this.$state, this.$eventTriggers, this.$onDismiss, this.$onConfirm, this.$onShareLink, this.$onShareDetails, this.$onInviteFromContacts, this.$onSimForFriend, this.$onAccessContactsCancel, (androidx.compose.runtime.Composer) obj, E0_2.d(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
