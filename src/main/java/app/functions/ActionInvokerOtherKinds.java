package app.functions;

import com.soltevio.ui.chat.ChatActivity;
import com.soltevio.ui.chat.ChatViewModel;

import kotlin.Unit;

import app.chat2.ChatEvent;

/** The kinds of ActionInvoker that other screens use, moved here unchanged. */
final class ActionInvokerOtherKinds {
    public final int kind;
    public final Object target;

    ActionInvokerOtherKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 1:
                // Reads the static field; the value is unused.
                int chatFlags = ChatActivity.DEFAULT_FLAGS;
                ((ChatViewModel) ((ChatActivity) target).viewModel$delegate.getValue()).dispatch(ChatEvent.INSTANCE);
                break;
        }
        return unit;
    }
}
