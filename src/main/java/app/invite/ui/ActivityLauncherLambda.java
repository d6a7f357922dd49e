/*
 * Packs three zero-argument actions into one Function0, with kind choosing the branch and target
 * cast to the type that branch needs. Kind 0 sends the empty string to a Function1, kind 1 runs a
 * Function0, and any other kind returns a new ActivityResultLifecycleObserver instead of Unit.
 */
package app.invite.ui;

import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity.ResultHandler;

import app.viewstate.ActivityResultLifecycleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityLauncherLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityLauncherLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 onQueryChange = (Function1) this.target;
                onQueryChange.invoke("");
                return Unit.INSTANCE;
            case 1:
                Function0 onToggle = (Function0) this.target;
                onToggle.invoke();
                return Unit.INSTANCE;
            default:
                int code = InviteFromContactsActivity.DEFAULT_CODE;
                d.j_2 activity = (InviteFromContactsActivity) this.target;
                // The observer is built from the activity's result registry, the constant 2819 and
                // a ResultHandler bound to the activity's handleActivityResult method. For this
                // branch, target must be an InviteFromContactsActivity.
                return new ActivityResultLifecycleObserver(activity.getActivityResultRegistry(), 2819,
                        new ResultHandler(1, activity, InviteFromContactsActivity.class, "handleActivityResult",
                        "handleActivityResult(Lcom/soltevio/ui/common/utils/ActivityParsedResult;)V", 0));
        }
    }
}
