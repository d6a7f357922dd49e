/*
 * Returns values chosen by an int kind and offers static helpers for packing coordinates and
 * mapping labels. f reads from one of three static holders chosen by kind, while get ignores kind
 * and returns the default Locale. The companion packs ints into a long, rounds an encoded offset
 * and converts a RemoteLabel into a Label.
 */
package app.text

import com.google.android.gms.internal.measurement.A4_2
import com.google.android.gms.internal.measurement.P4_2
import com.google.android.gms.internal.measurement.S4_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.x4_2
import dagger.internal.Factory
import domain.Label
import geometry.OffsetCodec
import java.util.Locale
import model.RemoteLabel

class TextHelper(@JvmField val kind: Int) : I4.O_2, Factory<Any> {

    constructor(kind: Int, owner: Any?) : this(kind)

    override fun f(): Any? {
        return when (kind) {
            // Any kind other than 2 or 3 falls to the P4_2 branch.
            2 -> (r4_2.b.get() as u4_2).D().toInt()
            3 -> (x4_2.b.get() as A4_2).i()
            else -> (P4_2.b.get() as S4_2).h()
        }
    }

    override fun get(): Any? {
        return Locale.getDefault()
    }

    companion object {

        // Packs two ints into one long, the first one in the high 32 bits.
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            // Masking low stops a negative value from sign-extending into the high half, so
            // packInts(1, -1) gives 0x1FFFFFFFF.
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        // Rounds both coordinates and packs them into one long, x in the high 32 bits.
        @JvmStatic
        fun roundOffset(offset: Long): Long {
            // Math.round rounds half up, so 2.5 becomes 3 and -2.5 becomes -2.
            val round = Math.round(OffsetCodec.x(offset))
            return (Math.round(OffsetCodec.y(offset)).toLong() and 0xffffffffL) or (round.toLong() shl 32)
        }

        @JvmStatic
        fun toLabel(label: RemoteLabel): Label {
            val title = label.title
            val safeTitle = title ?: ""
            val code = label.code
            return Label(code, safeTitle)
        }
    }
}
