/*
 * Kotlin coroutine continuation for the suspended create call of ConfirmPortingSimDeliveryUseCase.
 * invokeSuspend keeps the value it is resumed with in result, marks label, and calls create on the
 * outer instance again with null and this object.
 */
package mnp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.soltevio.domain.usecases.mnp.ConfirmPortingSimDeliveryUseCase",
   f = "ConfirmPortingSimDeliveryUseCase.kt",
   l = {29},
   m = "create"
)
public final class ConfirmPortingSimDeliveryCreateContinuation extends ContinuationImpl {
   public Object result;
   // Resumption sets only the sign bit, so a stored 1 reads as -2147483647 and the low bits still
   // name the step.
   public int label;
   public ConfirmPortingSimDeliveryUseCase useCase;
   public final ConfirmPortingSimDeliveryUseCase outter;

   public ConfirmPortingSimDeliveryCreateContinuation(ConfirmPortingSimDeliveryUseCase outer, ContinuationImpl completion) {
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
