/*
 * Kotlin coroutine continuation holding the suspended state of CancelPortingUseCase.invoke. Each
 * resumption saves the delivered value in result and re-enters invoke on the same outer use case,
 * passing null first and this continuation last.
 */
package mnp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.soltevio.domain.usecases.mnp.CancelPortingUseCase",
   f = "CancelPortingUseCase.kt",
   l = {20},
   m = "invoke"
)
public final class CancelPortingUseCaseInvokeContinuation extends ContinuationImpl {
   public Object result;
   // Position inside invoke; the OR with Integer.MIN_VALUE keeps it, so 0 becomes -2147483648.
   public int label;
   public CancelPortingUseCase useCase;
   public final CancelPortingUseCase outter;

   public CancelPortingUseCaseInvokeContinuation(CancelPortingUseCase outer, ContinuationImpl completion) {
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
