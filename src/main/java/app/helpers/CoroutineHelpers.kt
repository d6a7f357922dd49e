/*
 * Gives Gson a new empty ArrayDeque each time construct is called. Passes coroutine failures to
 * RxJava's global error hook, strips whitespace from strings, and returns a value chosen by kind
 * through the O_2 interface.
 */
package app.helpers

import I4.O_2
import com.google.android.gms.internal.measurement.G5_2
import com.google.android.gms.internal.measurement.J5_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class CoroutineHelpers(@JvmField val kind: Int) : O_2, com.google.gson.internal.ObjectConstructor<Any> {

    override fun construct(): Any = ArrayDeque<Any>()


    companion object {
        @JvmStatic
        fun handleCoroutineException(
                exception: Throwable,
                context: CoroutineContext
        ) {
            // Cancellation is normal coroutine shutdown, not a failure, so it is not reported.
            if (exception is CancellationException) return
            try {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(exception)
            } catch (e: Throwable) {
                // If reporting fails, that failure is attached to the original exception. The
                // original then goes to the fallback handler along with its context.
                exception.addSuppressed(e)
                Xf.B_2.a(exception, context)
            }
        }

        @JvmStatic
        fun removeWhitespace(str: String) = str.replace("\\s".toRegex(), "")

    }

    override fun f(): Any? = when (kind) {
        0 -> (l4_2.b.get() as o4_2).f()
        // The result of k() is cut down to an Int.
        1 -> (r4_2.b.get() as u4_2).k().toInt()
        else -> (G5_2.b.get() as J5_2).g()
    }
}
