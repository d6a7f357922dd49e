package app.dashboard;

import Ce.Function2;

import Xf.D_2;

import androidx.compose.runtime.MutableState;
import oe.ResultKt;
import oe.Unit;

import te.Continuation;

import ve.DebugMetadata;
import ve.SuspendLambda;

/**
 * A one-shot coroutine that sets $visible to true when it runs. It never suspends and never sets
 * $visible back to false.
 */
@DebugMetadata(c = "com.soltevio.ui.main.dashboard.PrimarySubscriptionPickerBottomSheetUiKt$PrimarySubscriptionPickerBottomSheetUi$1$1", f = "PrimarySubscriptionPickerBottomSheetUi.kt", l = {}, m = "invokeSuspend")
public final class PickerSheetEffect extends SuspendLambda implements Function2 {
    public final MutableState<Boolean> $visible;

    public PickerSheetEffect(MutableState<Boolean> visible, Continuation<? super PickerSheetEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$visible = visible;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a fresh instance holding the same $visible state. The value argument is
        // unused.
        return (Continuation<Unit>) (Continuation) new PickerSheetEffect(this.$visible, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to D_2, so any other scope type throws ClassCastException.
        return ((PickerSheetEffect) create((D_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.b(result);
        this.$visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
