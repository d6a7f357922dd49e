// Adapter: the obfuscated name Xf.B_2 for kotlinx.coroutines.CoroutineExceptionHandlerKt; hands on
// to the real handleCoroutineException (Java needs no opt-in to its internal-API marker).
package Xf;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class B_2 {
    private B_2() {
    }

    /** Passes an exception that has no other place to go to the context's handler. */
    public static void a(Throwable exception, CoroutineContext context) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
