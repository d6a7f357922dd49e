package app.functions;

import android.content.Context;

import events.EventChannel;
import app.torrilin.RetryEvent;

import com.soltevio.ui.chat.ChatActivity;
import com.soltevio.ui.chat.ChatViewModel;
import com.soltevio.ui.torriLin.TorriLinActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.chat2.ChatEvent;

/**
 * The type of target depends on kind: Function0 for 0, ChatActivity for 1, TorriLinActivity for
 * 2, and Context otherwise. A mismatch throws ClassCastException.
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
            case 1:
                // Reads the static field; the value is unused.
                int chatFlags = ChatActivity.DEFAULT_FLAGS;
                ((ChatViewModel) ((ChatActivity) target).viewModel$delegate.getValue()).dispatch(ChatEvent.INSTANCE);
                break;
            case 2:
                int sharingZero = TorriLinActivity.ZERO;
                ((EventChannel) ((TorriLinActivity) target).errorLoader$delegate.getValue()).send(RetryEvent.INSTANCE);
                break;
            default:
                // The default kind returns the SharedPreferences named "temporary" opened with
                // mode 0 (private), not Unit, so callers cannot assume a Unit result.
                return ((Context) target).getSharedPreferences("temporary", 0);
        }
        return unit;
    }
}
