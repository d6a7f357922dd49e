/*
 * Holds the suspended state of RegisterDeviceIfNeededUseCase.invoke. It has the most spilled
 * fields of these frames: L$0 to L$3 keep values, including the use case itself, across pauses,
 * while label tracks the step. invokeSuspend resumes by calling invoke with this frame.
 */
package app.device;

import app.raise.a_2;
import app.raise.c_2;
import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.notifications.RegisterDeviceIfNeededUseCase", f = "RegisterDeviceIfNeededUseCase.kt", l = {24, 26, 27, 28, 31}, m = "invoke")
public final class RegisterDeviceIfNeededContinuation extends ContinuationImpl {
    public Object L$0;
    public a_2 L$1;
    public c_2 L$2;
    public RegisterDeviceIfNeededUseCase L$3;
    public int label;
    public Object result;
    public final RegisterDeviceIfNeededUseCase this$0;

    public RegisterDeviceIfNeededContinuation(RegisterDeviceIfNeededUseCase registerDeviceIfNeededUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = registerDeviceIfNeededUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so invoke reuses this frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
