// Library internals as the shrinker merged them into ViewHelper: a no-op activity callback, a TreeSet
// supplier, Compose's lazy saveable-state holder provider, kotlin.time's duration-unit conversions and
// kotlinx-serialization's polymorphic serializer lookups. Nothing in the app calls them and the libraries
// hold the real ones, so this file stays out of the build (see README).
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
import app.helpers.StringResolver
import java.util.TreeSet

internal class ViewHelperLibraryCopies : StringResolver, SetFactory, ValueSource {
    companion object {
    /**
     * Deliberately does nothing.
     */
    override fun a(activity: FragmentActivity) { }

    override fun e(): Any {
        return TreeSet<Any>()
    }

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
}
}
