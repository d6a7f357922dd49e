package app.util2

import G.Z_2
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.FragmentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import android.view.View
import app.helpers.StringResolver
import app.transition.TransitionManagerCompat
import com.google.android.gms.internal.measurement.Z4_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import java.util.TreeSet

/**
 * Variant 2 picks the first source; any other value falls to the else branch.
 */
inline class ViewHelper(private val variant: Int) : StringResolver, SetFactory, ValueSource {
    override fun f(): Any {
        return when (variant) {
            2 -> (a5_2.b.get() as Z4_2).f()
            else -> (r4_2.b.get() as u4_2).K()
        }
    }

    /**
     * Deliberately does nothing.
     */
    override fun a(activity: FragmentActivity) { }

    override fun e(): Any {
        return TreeSet<Any>()
    }

    companion object {
        @Composable
        fun provideSaverScope(
            content: @Composable (Z_2) -> Unit,
        ) {
            val registry = LocalSaveableStateRegistry.current
            // Keyed on the registry, so a different registry discards the holder and builds a new
            // one. Restore rebuilds the holder over the same registry from the saved map; the
            // first composition starts from an empty map.
            val holder = rememberSaveable(
                registry,
                saver = Saver(
                    save = { it.performSave() },
                    restore = { restored -> Z_2(registry, restored) }
                )
            ) {
                Z_2(registry, emptyMap())
            }
            // The holder becomes the registry seen by the content
            CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
                content(holder)
            }
        }

        fun convertValue(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            // When one source unit converts to a non-positive number of target units, the reverse
            // scale is used as a divisor. Example: scale 0 and reverse 1000 turn 2500 into 2.5.
            val sourceToTargetScale = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
            return if (sourceToTargetScale > 0) {
                value * sourceToTargetScale
            } else {
                val targetToSourceScale = sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
                value / targetToSourceScale
            }
        }

        fun convertLong(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // The result follows convert's own rounding.
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }
        /**
         * Returns the deserializer for the serialized class name, or reports the miss with that
         * name.
         */
        fun requireDeserializer(scope: og.b_2, decoder: ng.a_2, serializedClassName: String?): kg.a_2 {
            return scope.e(decoder, serializedClassName) ?: run {
                D0.h_2.r(scope.g(), serializedClassName)
                // Not reached: the call above always throws
                throw NullPointerException()
            }
        }

        fun requireSerializerFor(scope: og.b_2, encoder: H2.j_2, value: Any): kg.g_2 {
            return scope.f(encoder, value) ?: run {
                val subClass = value::class
                // Falls back to toString when the class has no simple name.
                D0.h_2.r(scope.g(), subClass.simpleName ?: subClass.toString())
                // Not reached: the call above always throws
                throw NullPointerException()
            }
        }

        /**
         * Only edits the set; the view changes once the set is applied, for example inside the
         * updateConstraints block.
         */
        public fun setViewGone(constraints: ConstraintSet, view: View) {
            constraints.e(view.id)
                .b.a = View.GONE
        }
        public fun setViewInvisible(constraints: ConstraintSet, view: View) {
            constraints.e(view.id)
                .b.a = View.INVISIBLE
        }
        fun updateConstraints(constraintLayout: ConstraintLayout, block: ConstraintSet.() -> Unit, doTransition: Boolean = true) {
            if (doTransition) {
                // Starts before the constraints change, so the transition records the old state
                // and animates to the new one.
                TransitionManagerCompat.beginDelayedTransition(constraintLayout, null)
            }

            val constraints = ConstraintSet()
            // Cloning the current layout means the block only needs to change what differs.
            constraints.clone(constraintLayout)
            constraints.block()
            constraints.applyTo(constraintLayout)
            // Clears any stored set so later layout passes do not reapply an older one.
            constraintLayout.setConstraintSet(null)
            constraintLayout.requestLayout()
        }

        public fun setViewVisible(constraints: ConstraintSet, view: View) {
            constraints.e(view.id)
                .b.a = View.VISIBLE
        }
    }
}
