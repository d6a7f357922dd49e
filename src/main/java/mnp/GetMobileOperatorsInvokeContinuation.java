/*
 * Kotlin coroutine continuation for GetMobileOperatorsUseCase.invoke, which takes no argument
 * besides the continuation, so this class keeps no use case field. Resuming stores the outcome in
 * result and calls invoke again with this object.
 */
package mnp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import operatorlist.GetMobileOperatorsUseCase;

@DebugMetadata(
   c = "com.soltevio.domain.usecases.mnp.GetMobileOperatorsUseCase",
   f = "GetMobileOperatorsUseCase.kt",
   l = {15},
   m = "invoke"
)
public final class GetMobileOperatorsInvokeContinuation extends ContinuationImpl {
   public Object result;
   // After resumption the sign bit is set and the rest kept, so 1 reads -2147483647.
   public int label;
   public final GetMobileOperatorsUseCase outter;

   public GetMobileOperatorsInvokeContinuation(GetMobileOperatorsUseCase outer, ContinuationImpl completion) {
      super(completion);
      outter = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
     this.result = result;
     // flags the call as a resumption of the suspended function
     label |= Integer.MIN_VALUE;
     return outter.invoke(this);
  }
}
