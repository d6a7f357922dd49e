/*
 * Function2 that invokes InviteCrewMemberUiKt.InviteStateTransition with an InviteCrewMemberState,
 * a PaddingValues and five callbacks saved at construction, plus the composer it receives as its
 * first argument. It holds no other state, so each invocation repeats the same call with the same
 * inputs.
 */
package app.invite;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import E.E0_2;
import androidx.compose.foundation.layout.PaddingValues;
import app.mgm.invite.InviteCrewMemberState;

import kotlin.Unit;

public final class ContentComposable implements Function2 {
    public final int $$changed;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onInviteFromContacts;
    public final Function0 $onShareLink;
    public final Function0 $onSimForFriend;
    /**
     * PaddingValues passed straight through as the second argument, right after state.
     */
    public final PaddingValues $stateHolder;
    public final InviteCrewMemberState $state;

    public ContentComposable(InviteCrewMemberState state, PaddingValues stateHolder, Function0 onDismiss, Function0 onConfirm, Function0 onShareLink, Function0 onInviteFromContacts, Function0 onSimForFriend, int changed) {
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
     * obj must be a Composer or the cast throws; obj2's value is dropped, and the stored changed
     * mask is sent with its lowest bit set via E0_2.d.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The five callbacks share type Function0, so a swapped pair still compiles; the order must
        // follow InviteStateTransition.
        InviteCrewMemberUiKt.InviteStateTransition(this.$state, this.$stateHolder, this.$onDismiss, this.$onConfirm, this.$onShareLink, this.$onInviteFromContacts, this.$onSimForFriend, (androidx.compose.runtime.Composer) obj, E0_2.d(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
