/*
 * Wraps an integer variant that picks which of three shared providers supplies f(). A companion
 * object adds two helpers: one records a suppressed exception while skipping self-suppression, the
 * other converts density-independent pixels to whole pixels.
 */
package app.util2

import android.content.Context
import android.util.DisplayMetrics
import com.google.android.gms.internal.measurement.G5_2
import com.google.android.gms.internal.measurement.J5_2
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.e5_2
import com.google.android.gms.internal.measurement.s5_2
import com.google.android.gms.internal.measurement.t5_2

inline class DimensionUtils(private val variant: Int) : I4.O_2 {
    override fun f(): Any {
        // Variants 2 and 1 each select their own provider. Every other value, including 0 and
        // negatives, falls to the third, which calls i() rather than f().
        return when (variant) {
            2 -> (t5_2.b.get() as s5_2).f()
            1 -> (b5_2.b.get() as e5_2).f()
            else -> (G5_2.b.get() as J5_2).i()
        }
    }

    companion object {
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when handed the same
            // instance, so this identity check makes that case a no-op.
            if (throwable !== exception) {
                throwable.addSuppressed(exception)
            }
        }

        fun dpToPx(context: Context, dp: Int): Int {
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            // Example: 16 dp at density 2.625 gives 42.0. Since toInt truncates toward zero, 3 dp
            // at density 1.75 gives 5.25 and returns 5.
            val pixels = dp * displayMetrics.density
            return pixels.toInt()
        }

    }
}
