// Library internals as the shrinker merged them into DimensionUtils: Glide's GIF bytes transcoder, a
// LinkedHashSet supplier, Compose's BoxWithConstraints size modifier and listSaver, kotlin-reflect's
// special-type check, Kotlin's String.toUIntOrNull/toULongOrNull and an unsupported-operation thrower.
// Nothing in the app calls them and the libraries hold the real ones, so this file stays out of the build
// (see README).
package app.util2

import D3.a_2
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import If.E_2
import If.x_2
import Kf.i_2
import Se.Q_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import app.helpers.StringResolver
import app.typeface.ByteStore
import h3.h_2
import j3.t_2
import u3.c_2
import java.nio.ByteBuffer
import java.util.LinkedHashSet

/**
 * Only a and e override interface members; the other functions are plain members that callers
 * reach through an instance.
 */
internal class DimensionUtilsLibraryCopies : StringResolver, SetFactory, Transformer, ByteSource {
    /**
     * Turns the ByteBuffer reached through the resource into a ByteStore that holds the buffer's
     * bytes as an array.
     */
    override fun a(resource: t_2, options: h_2): t_2 {
        // The view shares the bytes but keeps its own position, so nothing below moves or writes
        // the buffer behind the resource.
        val buffer: ByteBuffer = (resource.get() as c_2).a.a.a.d.asReadOnlyBuffer()
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            a_2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        var copy: ByteArray
        // The backing array is used directly only when it holds exactly the buffer's bytes
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.size) {
            copy = buffer.array()
        } else {
            val clone = buffer.asReadOnlyBuffer()
            copy = ByteArray(clone.limit())
            // The view takes buffer's position, which may not be 0, so rewinding first makes get
            // fill the whole array with bytes 0 until limit.
            clone.position(0)
            clone.get(copy)
        }
        return ByteStore(copy)
    }

    /**
     * Hands out a new, empty LinkedHashSet on each call, so callers never share one and iteration
     * follows insertion order.
     */
    override fun e(): Any {
        return LinkedHashSet<Any>()
    }

        fun boxConstraintsModifier(boxConstraints: BoxWithConstraintsScope): Modifier {
            return g_2.o(Modifier, boxConstraints.d(), boxConstraints.c())
                .then(g_2.e(Modifier, boxConstraints.f(), boxConstraints.e()))
        }

        fun unwrapsToSpecialType(type: E_2): Boolean {
            val unwrapped = type.P0()
            return unwrapped is i_2
                    || unwrapped is x_2 && unwrapped.T0() is i_2
        }

        fun isDetached(value: Q_2): Boolean {
            return value.g() == null
        }

        fun listSaverOf(
            save: SaverScope.(Any) -> List<Any?>,
            restore: (List<Any?>) -> Any?
        ): Saver<Any, Any> {
            // The cast lets restore stand in for the Saver's Any parameter, so restore receives
            // whatever save produced and relies on it being a list.
            @Suppress("UNCHECKED_CAST")
            return Saver(
                save = { value -> save(this, value) },
                restore = restore as (Any) -> Any?
            )
        }

        // Parses an unsigned decimal number; null on invalid input or overflow
        fun parseUInt(s: String): UInt? {
            val length = s.length
            if (length == 0) return null

            val firstChar = s[0]
            val start: Int
            // Any first character below '0', such as a space or a sign, lands here; only a '+'
            // with more characters after it is accepted, so "+7" gives 7 and "-7" gives null.
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                start = 1
            } else {
                start = 0
            }

            val radix = 10u
            // While result stays at or below this first threshold, multiplying by ten cannot
            // overflow, so the exact bound is computed only once a larger value appears.
            var limitBeforeMul = 119304647u
            var result = 0u
            for (index in start until length) {
                // Character.digit also accepts decimal digits of other Unicode scripts, not only
                // '0' to '9'; any other character gives -1.
                val digit = Character.digit(s[index].code, 10)
                if (digit < 0) return null
                // For "4294967296" the prefix 429496729 is above the threshold, so the limit
                // becomes 429496729 and the prefix passes; an 11-digit input such as "42949672950"
                // then finds the limit already replaced and returns null.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul == 119304647u) {
                        limitBeforeMul = UInt.MAX_VALUE / radix
                        if (result > limitBeforeMul) return null
                    } else {
                        return null
                    }
                }
                result *= radix
                val beforeAdding = result
                result += digit.toUInt()
                // Unsigned addition wraps, so a sum below the product means overflow: 4294967290
                // plus 6 wraps to 0 and the call returns null.
                if (result < beforeAdding) return null
            }
            return result
        }

        // Parses an unsigned decimal number; null on invalid input or overflow
        fun parseULong(s: String): ULong? {
            val length = s.length
            if (length == 0) return null

            val firstChar = s[0]
            val start: Int
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                start = 1
            } else {
                start = 0
            }

            val radix = 10uL
            // Same scheme as parseUInt with 64-bit bounds: for "18446744073709551616" the limit
            // becomes 1844674407370955161, which the prefix equals, and 18446744073709551610 plus
            // 6 then wraps to 0, giving null.
            var limitBeforeMul = 512409557603043100uL
            var result = 0uL
            for (index in start until length) {
                val digit = Character.digit(s[index].code, 10)
                if (digit < 0) return null
                if (result > limitBeforeMul) {
                    if (limitBeforeMul == 512409557603043100uL) {
                        limitBeforeMul = ULong.MAX_VALUE / radix
                        if (result > limitBeforeMul) return null
                    } else {
                        return null
                    }
                }
                result *= radix
                val beforeAdding = result
                result += digit.toUInt().toULong()
                if (result < beforeAdding) return null
            }
            return result
        }

        /**
         * Its Nothing type lets callers use it wherever any value is expected.
         */
        fun unsupported(): Nothing = throw UnsupportedOperationException()
}
