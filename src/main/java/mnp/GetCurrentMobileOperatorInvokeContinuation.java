/*
 * Kotlin coroutine continuation for GetCurrentMobileOperatorUseCase.invoke, keeping the resumed
 * value, a step label and a use case reference between suspensions. invokeSuspend records the
 * value, flags the label, then calls invoke on the outer use case with null and this continuation.
 */
package mnp;

import currentoperator.GetCurrentMobileOperatorUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.soltevio.domain.usecases.mnp.GetCurrentMobileOperatorUseCase",
   f = "GetCurrentMobileOperatorUseCase.kt",
   l = {17},
   m = "invoke"
)
public final class GetCurrentMobileOperatorInvokeContinuation extends ContinuationImpl {
   public Object result;
   // Only the sign bit is added on resumption, so 2 becomes -2147483646 and the step number
   // survives.
   public int label;
   public GetCurrentMobileOperatorUseCase useCase;
   public final GetCurrentMobileOperatorUseCase outter;

   public GetCurrentMobileOperatorInvokeContinuation(GetCurrentMobileOperatorUseCase outer, ContinuationImpl completion) {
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
