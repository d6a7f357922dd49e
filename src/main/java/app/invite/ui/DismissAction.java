/*
 * Runs a fixed four-step close sequence: an optional overlay call, then writing false to
 * visibleState, then reporting to onDismiss, then focusManager.p(false).
 */
package app.invite.ui;

import M0.v1_2;

import Z.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final v1_2 overlay;
    public final Function1 onDismiss;
    public final r0.k focusManager;
    public final r0_2 visibleState;

    public DismissAction(v1_2 overlay, Function1 onDismiss, r0.k focusManager, r0_2 visibleState) {
        this.overlay = overlay;
        this.onDismiss = onDismiss;
        this.focusManager = focusManager;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // overlay may be null; this step is then skipped and the remaining steps still run.
        if (this.overlay != null) {
            this.overlay.b();
        }
        // The same false value is stored in visibleState before onDismiss receives it, so the
        // callback sees the state already updated.
        Boolean hidden = false;
        DismissAction.this.visibleState.setValue(hidden);
        DismissAction.this.onDismiss.invoke(hidden);
        DismissAction.this.focusManager.p(false);
        return Unit.INSTANCE;
    }
}
