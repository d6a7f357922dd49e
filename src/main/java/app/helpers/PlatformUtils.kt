/*
 * Holds small static platform helpers alongside f(), which returns one of three values read from
 * static holders, chosen by variant.
 */
package app.helpers

import android.content.Context
import android.widget.EditText

import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.y5_2
import com.google.android.gms.internal.measurement.z5_2

import kotlinx.coroutines.yield

class PlatformUtils(@JvmField val variant: Int) : I4.O_2 {
    /**
     * With variant 0 it calls a() on the z5_2 holder. With 1 it calls j() on the u4_2 holder. Any
     * other value, including negatives, calls p() on that same holder.
     */
    override fun f(): Any? = when (variant) {
        0 -> (z5_2.b.get() as y5_2).a()
        1 -> (r4_2.b.get() as u4_2).j()
        else -> (r4_2.b.get() as u4_2).p()
    }
    companion object {
        @JvmStatic fun currentThreadId(): Long = Thread.currentThread().id
        @JvmStatic fun hasInputType(text: EditText): Boolean = text.inputType != 0
        /**
         * Passing false to Class.forName loads the class without running its static initializers,
         * and a null loader means the bootstrap loader. Only ClassNotFoundException becomes null;
         * other linkage errors still propagate.
         */
        @JvmStatic fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? =
            try { Class.forName(fqName, false, loader) } catch (e: ClassNotFoundException) { null }
        // Suspends to let other coroutines on the same dispatcher run
        @JvmStatic suspend fun awaitCoroutine() { yield() }
        /**
         * The Density is built from the context, so it follows the current font scale and display
         * metrics.
         */
        @JvmStatic fun buildDensityScale(context: Context): androidx.compose.ui.unit.Density {
            val fontScale = context.resources.configuration.fontScale
            // Compose's Density(context) falls back to a linear converter of the same font scale when the lookup yields null.
            return androidx.compose.ui.unit.Density(context)
        }
        @JvmStatic
        fun invokeComposable(composer: androidx.compose.runtime.Composer, composable: Function2<androidx.compose.runtime.Composer, Int, Unit>) = composable(composer, 1)
    }
}
