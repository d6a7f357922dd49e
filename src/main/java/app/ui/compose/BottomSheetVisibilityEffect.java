/*
 * A coroutine body that sets a Boolean MutableState to true and returns without suspending. create
 * copies the captured state into a new instance bound to the given continuation. invoke goes
 * through create before it runs invokeSuspend with Unit, so each launch runs on its own instance.
 */
package app.ui.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.soltevio.ui.common.ModalBottomSheetsKt$BasicModalBottomSheet$1$1", f="ModalBottomSheets.kt", l={}, m="invokeSuspend")
public final class BottomSheetVisibilityEffect
extends SuspendLambda
implements Function2<Object, Object, Object> {
    // Every copy made by create writes to this same state object.
    public final androidx.compose.runtime.MutableState<Boolean> visible;

    public BottomSheetVisibilityEffect(androidx.compose.runtime.MutableState<Boolean> state, Continuation continuation) {
        super(2, continuation);
        this.visible = state;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Continuation continuation2 = continuation;
        return (Continuation)new BottomSheetVisibilityEffect(this.visible, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((BottomSheetVisibilityEffect)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the state is written.
        ResultKt.throwOnFailure(object);
        Boolean bl = true;
        // The value only ever goes to true here; nothing in this class sets it back to false.
        this.visible.setValue(bl);
        return Unit.INSTANCE;
    }
}
