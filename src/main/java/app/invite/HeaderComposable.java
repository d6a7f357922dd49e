package app.invite;

import invitecontent.InviteCrewMemberContent;

import Ce.a_2;
import Ce.p_2;

import E.E0_2;

import oe.G_2;

/**
 * Captures the arguments for ShareDetailsSection; it takes no dismiss or confirm callbacks.
 */
public final class HeaderComposable implements p_2 {
    public final int $$changed;
    public final a_2 $onInviteFromContacts;
    public final a_2 $onShareLink;
    public final a_2 $onSimForFriend;
    public final InviteCrewMemberContent $state;

    public HeaderComposable(InviteCrewMemberContent state, a_2 onShareLink, a_2 onInviteFromContacts, a_2 onSimForFriend, int changed) {
        this.$state = state;
        this.$onShareLink = onShareLink;
        this.$onInviteFromContacts = onInviteFromContacts;
        this.$onSimForFriend = onSimForFriend;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The three a_2 callbacks must stay in ShareDetailsSection's order; a swap would still
        // compile.
        InviteCrewMemberUiKt.ShareDetailsSection(this.$state, this.$onShareLink, this.$onInviteFromContacts, this.$onSimForFriend, (androidx.compose.runtime.Composer) obj, E0_2.d(this.$$changed | 1));
        return G_2.a;
    }
}
