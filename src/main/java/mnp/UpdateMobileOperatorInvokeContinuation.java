/*
 * Kotlin coroutine continuation carrying the suspended state of
 * UpdateMobileOperatorUseCase.invoke. On resumption it keeps the delivered value in result, flags
 * label, and calls invoke on the outer use case with null and this object.
 */
package mnp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.soltevio.domain.usecases.mnp.UpdateMobileOperatorUseCase",
   f = "UpdateMobileOperatorUseCase.kt",
   l = {28},
   m = "invoke"
)
public final class UpdateMobileOperatorInvokeContinuation extends ContinuationImpl {
   public Object result;
   // Resumption keeps the step in the low bits while the sign bit is set, so 1 reads -2147483647.
   public int label;
   public UpdateMobileOperatorUseCase useCase;
   public final UpdateMobileOperatorUseCase outter;

   public UpdateMobileOperatorInvokeContinuation(UpdateMobileOperatorUseCase outer, ContinuationImpl completion) {
      super(completion);
      outter = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
    this.result = result;
     // flags the call as a resumption of the suspended function
     label |= Integer.MIN_VALUE;
     return outter.invoke(null, this);
  }
}
