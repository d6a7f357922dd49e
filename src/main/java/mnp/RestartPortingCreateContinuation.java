/*
 * Kotlin coroutine continuation for RestartPortingUseCase.create. invokeSuspend saves the value it
 * is resumed with, sets the sign bit of label, and re-enters create on the outer use case with
 * null and this continuation.
 */
package mnp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.soltevio.domain.usecases.mnp.RestartPortingUseCase",
   f = "RestartPortingUseCase.kt",
   l = {29},
   m = "create"
)
public final class RestartPortingCreateContinuation extends ContinuationImpl {
   public Object result;
   // The low bits still give the step after resumption: 1 becomes -2147483647.
   public int label;
   public RestartPortingUseCase useCase;
   public final RestartPortingUseCase outter;

   public RestartPortingCreateContinuation(RestartPortingUseCase outer, ContinuationImpl completion) {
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
