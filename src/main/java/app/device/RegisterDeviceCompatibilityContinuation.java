/*
 * Keeps the paused state of RegisterDeviceIfNeededUseCase.ensureCompatibilityIfUserNotRelogged,
 * spilling three values into L$0 to L$2 so they outlive a suspension. invokeSuspend stores the
 * result and re-enters that method.
 */
package app.device;

import app.raise.c_2;
import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.notifications.RegisterDeviceIfNeededUseCase", f = "RegisterDeviceIfNeededUseCase.kt", l = {37, 39}, m = "ensureCompatibilityIfUserNotRelogged")
public final class RegisterDeviceCompatibilityContinuation extends ContinuationImpl {
    public Object L$0;
    public c_2 L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final RegisterDeviceIfNeededUseCase this$0;

    public RegisterDeviceCompatibilityContinuation(RegisterDeviceIfNeededUseCase registerDeviceIfNeededUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = registerDeviceIfNeededUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // A resume passes null as the first argument and this frame as the continuation, so any
        // input needed after a pause has to come from the L$ fields.
        return this.this$0.ensureCompatibilityIfUserNotRelogged(null, this);
    }
}
