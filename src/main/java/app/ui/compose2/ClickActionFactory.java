/*
 * Runs one of two no-argument actions picked by kind. Kind 1 treats the target as a Context and
 * returns its LayoutInflater, while every other kind sends ReloadContactsEvent to an
 * InviteFromContactsActivity's wishes. The return value is therefore an inflater for kind 1 and
 * Unit otherwise.
 */
package app.ui.compose2;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.view.LayoutInflater;
import app.contacts.ReloadContactsEvent;
import com.soltevio.ui.soldeRo.InboxMessagesRecyclerView;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import kotlin.Unit;

public final class ClickActionFactory
implements Function0 {
    public final int kind;
    public final Object target;

    public ClickActionFactory(int n10, Object object) {
        this.kind = n10;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        int n10 = this.kind;
        Object object = this.target;
        switch (n10) {
            default: {
                int stable = InviteFromContactsActivity.$stable;
                ((InviteFromContactsActivity)object).wishes.accept(ReloadContactsEvent.INSTANCE);
                break;
            }
            case 1: {
                int stable = InboxMessagesRecyclerView.$stable;
                // The target must be a Context here; any other object fails the cast.
                Context context = (Context)object;
                return LayoutInflater.from(context);
            }
        }
        return Unit.INSTANCE;
    }
}
