/*
 * Kotlin coroutine continuation recording where a suspended call to
 * CancelPortingAndAssignNewNumberUseCase.create stopped. When the awaited work completes,
 * invokeSuspend stores its outcome in result and passes this object back to create, with null as
 * the first argument.
 */
package mnp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.soltevio.domain.usecases.mnp.CancelPortingAndAssignNewNumberUseCase",
   f = "CancelPortingAndAssignNewNumberUseCase.kt",
   l = {29},
   m = "create"
)
public final class CancelPortingAndAssignNewNumberCreateContinuation extends ContinuationImpl {
   public Object result;
   // Marks the position within create; resumption sets the sign bit but keeps the low bits, so 1
   // becomes -2147483647.
   public int label;
   public CancelPortingAndAssignNewNumberUseCase useCase;
   public final CancelPortingAndAssignNewNumberUseCase outter;

   public CancelPortingAndAssignNewNumberCreateContinuation(CancelPortingAndAssignNewNumberUseCase outer, ContinuationImpl completion) {
      super(completion);
      outter = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
     this.result = result;
     // flags the call as a resumption of the suspended function
     label |= Integer.MIN_VALUE;
     return outter.create(null, this);
   }
}
