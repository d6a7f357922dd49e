package app.transition

import H2.n_2
import O.X_2
import app.scheduler.UseCaseDispatcher
import com.google.android.material.textfield.TextInputLayout

class TransitionHelper :
    n_2.g_2,
    O.v_2,
    TextInputLayout.e_2 {

    override fun a(listener: n_2.f_2, transition: n_2, isReverse: Boolean) {
        listener.onTransitionStart(transition, isReverse)
    }

    /**
     * Always uses the default adjustment from O.y_2.a with the fixed O.v_2.a_2.b.a mode.
     */
    override fun b(transition: X_2): O.t_2 = O.y_2.a(transition, O.v_2.a_2.b.a)

    companion object {
        @JvmStatic
        fun hashCombine(seed: Int, factor: Int, value: List<*>): Int =
            (value.hashCode() + seed) * factor

        @JvmStatic
        fun createDisposable(
            dispatcher: UseCaseDispatcher,
            collector: io.reactivex.rxjava3.internal.operators.single.SingleObserveOn<*>,
            text: String,
        ): io.reactivex.rxjava3.core.Observable<*> {
            // The source is subscribed on the dispatcher's background scheduler before conversion.
            // The result is passed with text to checkNotNullExpressionValue before it is returned.
            val result = collector.subscribeOn(dispatcher.schedulers().background()).toFlowable()
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, text)
            return result
        }

        @JvmStatic
        fun appendClassName(
            factory: kotlin.jvm.internal.ClassReference.Companion,
            type: Class<*>,
            builder: StringBuilder,
        ): String {
            builder.append(factory.getClassSimpleName(type))
            return builder.toString()
        }

        @JvmStatic
        fun newStringBuilder(
            from: String?,
            out: String,
        ): StringBuilder {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, out)
            return StringBuilder()
        }
    }
}
