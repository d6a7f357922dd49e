package app.functions;

import android.content.Context;

import events.EventChannel;
import app.torrilin.PermissionRejectedWish;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.mgm.invite.GetSimForFriendWish;


/**
 * The type of target depends on kind: Function0 for 0, ChatActivity for 1, TorriLinActivity for
 * 2, InviteCrewMemberActivity for 3, and Context otherwise. A mismatch throws ClassCastException.
 */
public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public ActionInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            // The wrapped function's own result is dropped, and Unit is returned instead.
            case 0:
                ((Function0) target).invoke();
                break;
            // The chat's kind (1) stands in ActionInvokerOtherKinds.java, out of the build with
            // its screen.
            case 2:
                ((TorriLinActivity) target).getErrorLoader().accept(PermissionRejectedWish.INSTANCE);
                break;
            case 3:
                ((EventChannel) ((InviteCrewMemberActivity) target).modelChannel.getValue()).accept(GetSimForFriendWish.INSTANCE);
                break;
            default:
                // The default kind returns the SharedPreferences named "temporary" opened with
                // mode 0 (private), not Unit, so callers cannot assume a Unit result.
                return ((Context) target).getSharedPreferences("temporary", 0);
        }
        return unit;
    }
}
