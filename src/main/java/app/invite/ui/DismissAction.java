package app.invite.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final SoftwareKeyboardController overlay;
    public final Function1 onDismiss;
    public final r0.k focusManager;
    public final MutableState visibleState;

    public DismissAction(SoftwareKeyboardController overlay, Function1 onDismiss, r0.k focusManager, MutableState visibleState) {
        this.overlay = overlay;
        this.onDismiss = onDismiss;
        this.focusManager = focusManager;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // A null overlay only skips this call; the rest of the dismissal still runs.
        if (this.overlay != null) {
            this.overlay.b();
        }
        // The same false value updates the visible state and goes to onDismiss before focus is
        // handled.
        Boolean hidden = false;
        DismissAction.this.visibleState.setValue(hidden);
        DismissAction.this.onDismiss.invoke(hidden);
        DismissAction.this.focusManager.p(false);
        return Unit.INSTANCE;
    }
}
