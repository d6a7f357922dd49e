/*
 * Function2 that re-calls InviteCrewMemberUiKt.ShareLinkSection with the captured
 * InviteCrewMemberContent and its onDismiss and onConfirm callbacks, taking the composer from its
 * first argument.
 */
package app.invite;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import E.E0_2;

import invitecontent.InviteCrewMemberContent;

import kotlin.Unit;

public final class ComposableInvoker implements Function2 {
    public final int $$changed;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final InviteCrewMemberContent $state;

    public ComposableInvoker(InviteCrewMemberContent state, Function0 onDismiss, Function0 onConfirm, int changed) {
        this.$state = state;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$$changed = changed;
    }

    /**
     * The second argument is unboxed and ignored; the saved changed value, with bit 0 set, goes
     * through E0_2.d instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        InviteCrewMemberUiKt.ShareLinkSection(this.$state, this.$onDismiss, this.$onConfirm, (androidx.compose.runtime.Composer) obj, E0_2.d(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
