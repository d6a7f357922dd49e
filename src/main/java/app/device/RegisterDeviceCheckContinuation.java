/*
 * Stores the paused state of RegisterDeviceIfNeededUseCase.checkRegistrationNeeded. With no
 * spilled fields, only label and result survive the pause, and invokeSuspend re-enters
 * checkRegistrationNeeded with this frame.
 */
package app.device;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.notifications.RegisterDeviceIfNeededUseCase", f = "RegisterDeviceIfNeededUseCase.kt", l = 33, m = "checkRegistrationNeeded")
public final class RegisterDeviceCheckContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RegisterDeviceIfNeededUseCase this$0;

    public RegisterDeviceCheckContinuation(RegisterDeviceIfNeededUseCase registerDeviceIfNeededUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = registerDeviceIfNeededUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets checkRegistrationNeeded tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkRegistrationNeeded(this);
    }
}
