package app.invite;

import Ce.a_2;
import Ce.p_2;

import E.E0_2;

import invitecontent.InviteCrewMemberContent;

import oe.G_2;

public final class ComposableInvoker implements p_2 {
    public final int $$changed;
    public final a_2 $onConfirm;
    public final a_2 $onDismiss;
    public final InviteCrewMemberContent $state;

    public ComposableInvoker(InviteCrewMemberContent state, a_2 onDismiss, a_2 onConfirm, int changed) {
        this.$state = state;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$$changed = changed;
    }

    /**
     * Calls ShareLinkSection again with the captured arguments. A non-Integer second argument
     * throws ClassCastException; otherwise its value is unused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // ORing 1 sets the lowest bit of $$changed before E0_2.d.
        InviteCrewMemberUiKt.ShareLinkSection(this.$state, this.$onDismiss, this.$onConfirm, (androidx.compose.runtime.Composer) obj, E0_2.d(this.$$changed | 1));
        return G_2.a;
    }
}
