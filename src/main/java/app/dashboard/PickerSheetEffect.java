/*
 * Coroutine body that sets the captured visible state to true when it runs. create builds a fresh
 * instance that is bound to the same state and the new continuation. invoke builds one through
 * create and runs invokeSuspend at once with Unit. invokeSuspend rethrows any failure carried in
 * its result before it writes the state. Because the body never suspends, a call through invoke
 * returns Unit once the state is set.
 */
package app.dashboard;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.soltevio.ui.main.dashboard.PrimarySubscriptionPickerBottomSheetUiKt$PrimarySubscriptionPickerBottomSheetUi$1$1", f = "PrimarySubscriptionPickerBottomSheetUi.kt", l = {}, m = "invokeSuspend")
public final class PickerSheetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Boolean> $visible;

    public PickerSheetEffect(MutableState<Boolean> visible, Continuation<? super PickerSheetEffect> continuation) {
        // The arity of 2 matches the two arguments, scope and continuation, that invoke receives.
        super(2, (Continuation) continuation);
        this.$visible = visible;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PickerSheetEffect(this.$visible, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope, so any other scope type throws ClassCastException.
        return ((PickerSheetEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.$visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
