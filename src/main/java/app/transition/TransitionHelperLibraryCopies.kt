// Library internals as the shrinker merged them into TransitionHelper: androidx.transition's
// listener notification, Compose's word-boundary selection adjustment, a list hash step and the standard
// library's class-name and null-parameter helpers. Nothing in the app calls them and the libraries hold the
// real ones, so this file stays out of the build (see README).
package app.transition

import H2.n_2
import O.X_2
import com.google.android.material.textfield.TextInputLayout

internal class TransitionHelperLibraryCopies :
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
