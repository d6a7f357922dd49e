/*
 * Function2 that re-invokes InviteCrewMemberUiKt.ShareDetailsSection with the captured
 * InviteCrewMemberContent and the onShareLink, onInviteFromContacts and onSimForFriend callbacks,
 * drawing with the composer passed in.
 */
package app.invite;

import invitecontent.InviteCrewMemberContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import E.E0_2;

import kotlin.Unit;

public final class HeaderComposable implements Function2 {
    public final int $$changed;
    public final Function0 $onInviteFromContacts;
    public final Function0 $onShareLink;
    public final Function0 $onSimForFriend;
    public final InviteCrewMemberContent $state;

    public HeaderComposable(InviteCrewMemberContent state, Function0 onShareLink, Function0 onInviteFromContacts, Function0 onSimForFriend, int changed) {
        this.$state = state;
        this.$onShareLink = onShareLink;
        this.$onInviteFromContacts = onInviteFromContacts;
        this.$onSimForFriend = onSimForFriend;
        this.$$changed = changed;
    }

    /**
     * Only the stored changed value matters here: obj2 is unboxed and dropped, changed | 1 sets
     * the lowest bit before E0_2.d, and obj must be a Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The three Function0 callbacks must stay in ShareDetailsSection's order; a swap would still
        // compile.
        InviteCrewMemberUiKt.ShareDetailsSection(this.$state, this.$onShareLink, this.$onInviteFromContacts, this.$onSimForFriend, (androidx.compose.runtime.Composer) obj, E0_2.d(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
