/*
 * Pairs an instance side, whose f picks a value by variant and whose e hands out a fresh empty
 * sorted map, with independent, stateless companion helpers. These helpers check callable
 * descriptors against two name sets recursively, walk a mapped buffer's table directory to find a
 * little-endian metadata root, and escape bytes with backslash and three-digit octal escapes.
 * Smaller wrappers choose a reader, register a back callback, iterate an array and detect a
 * cancellation exception by class name. readMetadata works on a duplicate, so the caller's buffer
 * position and byte order stay unchanged.
 */
package app.ui3

import app.mvi.Store
import app.mvi.StoreDefaults
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.R5_2
import com.google.android.gms.internal.measurement.S5_2
import com.google.android.gms.internal.measurement.T4_2
import com.google.android.gms.internal.measurement.U4_2
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.internal.measurement.n5_2
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.TreeMap

open class JsonBytes(val variant: Int): I4.O_2, I6.j_2, H3_2 {

    /**
     * Variants 1 and 2 call f on the value from their b.get(); every other variant, 0 included,
     * uses the third one and calls g instead. Each cast throws ClassCastException if get() yields
     * another type.
     */
    override fun f(): Any? = if (variant == 1)
        (S5_2.b.get() as R5_2).f()
    else if (variant == 2)
        (U4_2.b.get() as T4_2).f()
    else
        (n5_2.b.get() as m5_2).g()

    override fun e(): Any {
        // Each call returns a new map, so no state is shared between callers. Keys must be
        // mutually comparable, since no comparator is given.
        return TreeMap<Any, Any>()
    }

    open fun buildSource(receiver: Any): ag.g_2 {
        // The receiver must be a Store, or this cast throws ClassCastException.
        receiver as Store
        val defaults = StoreDefaults
        return ag.j_2(Z2.b_2.b_3(defaults))
    }

    companion object {
        /**
         * A descriptor qualifies only if its name is in the first set. After that it needs either
         * its computed key in the second set together with an empty e(), or acceptance by Pe.k.z.
         */
        fun isBuiltinOverride(callableMemberDescriptor: Se.b_2): Boolean {
            if (!bf.i_2.d.contains(callableMemberDescriptor.name)) {
                return false
            }
            if (bf.i_2.c.contains(yf.e_2.c(callableMemberDescriptor))
                && callableMemberDescriptor.e().isEmpty()) {
                return true
            }
            if (!Pe.k.z(callableMemberDescriptor)) {
                return false
            }
            // Otherwise it qualifies through any overridden member that does.
            return callableMemberDescriptor.s().any { isBuiltinOverride(it as Se.b_2) }
        }

        @Throws(IOException::class)
        fun readMetadata(view: MappedByteBuffer): a2.b_2 {
            var view: ByteBuffer = view
            view = view.duplicate()
            view.order(ByteOrder.BIG_ENDIAN)
            // Skips the first 4 header bytes. The count is read unsigned, so 0xFFFF becomes 65535
            // rather than -1.
            view.position(view.position() + 4)

            val numTables = view.short.toInt() and 0xffff

            // Caps the directory at 100 entries, so a corrupt count fails fast instead of reading
            // far past the header.
            if (numTables.toInt() > 100) {
                throw IOException("Cannot read metadata.")
            }

            // Skips the other 6 header bytes. Each directory record that follows is 16 bytes: a
            // tag, 4 skipped bytes, an offset, then 4 more skipped bytes.
            view.position(view.position() + 6)

            var i = 0
            var offset: Long = -1
            // Look for the 'meta' table in the table directory.
            while (i < numTables) {
                val tableTag = view.int
                view.position(view.position() + 4)
                offset = view.int.toLong() and 0xffffffffL
                view.position(view.position() + 4)
                if (1835365473 == tableTag)
                    break
                // The reset means a loop that ends without a match leaves offset at -1, which
                // leads to the exception below.
                offset = -1
                ++i
            }

            if (offset != -1L) {
                // The subtraction and the addition cancel, so this is position(offset), an
                // absolute offset. The next 12 bytes are skipped before the unsigned entry count
                // is read.
                view.position(view.position() + (offset - view.position()).toInt())
                view.position(view.position() + 12)
                val j = view.int.toLong() and 0xffffffffL
                var i = 0

                // Each entry is 12 bytes: a tag, an offset relative to the table start, and a
                // third int that is read and discarded.
                while (i < j) {
                    val tag = view.int
                    val dataOffset = view.int.toLong() and 0xffffffffL
                    view.int

                    if (1164798569 == tag || 1701669481 == tag) {
                        view.position((dataOffset + offset).toInt())
                        val obj = a2.b_2()
                        // This data is little-endian, unlike the big-endian directory. The int at
                        // pos is relative: if pos is 200 and holds 16, the root is 216. The int
                        // stored at the root is then subtracted to reach the vtable, whose first
                        // short goes into d.
                        view.order(ByteOrder.LITTLE_ENDIAN)
                        val pos = view.position()
                        val rootOffset = pos + view.getInt(pos)
                        obj.b = view
                        obj.a = rootOffset
                        val vtable = rootOffset - obj.b.getInt(rootOffset)
                        obj.c = vtable
                        obj.d = obj.b.getShort(vtable).toInt()
                        return obj
                    }
                    i += 1
                }
            }

            // Reached when no directory entry had the tag, or the table held no matching entry.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Both quote kinds, the backslash and common control characters get letter escapes. Any
         * other value outside 32..126 becomes a backslash followed by three octal digits.
         */
        fun escapeBytes(bytes: ByteArrayView): String {
            val sb = StringBuilder(bytes.size())
            for (i in 0..<bytes.size()) {
                // Negative values take the octal branch, and the masks keep only the low eight
                // bits: -23 (0xE9) yields 3, 5 and 1, printed as \351.
                val b = bytes.byteAt(i).toInt()
                when (b.toChar()) {
                    '\"' -> sb.append("\\\"")
                    '\'' -> sb.append("\\'")
                    '\\' -> sb.append("\\\\")
                    '\u0007' -> sb.append("\\a")
                    '\b' -> sb.append("\\b")
                    '\t' -> sb.append("\\t")
                    '\n' -> sb.append("\\n")
                    '\u000b' -> sb.append("\\v")
                    '\u000c' -> sb.append("\\f")
                    '\r' -> sb.append("\\r")
                    else -> if (b < 32 || b > 126) {
                        sb.append('\\')
                        sb.append((48 + (b.ushr(6) and 3)).toChar())
                        sb.append((48 + (b.ushr(3) and 7)).toChar())
                        sb.append((48 + (b and 7)).toChar())
                    } else {
                        sb.append(b.toChar())
                    }
                }
            }
            return sb.toString()
        }

        fun createJsonReader(json: pg.b_2, source: String): qg.F_2 {
            // When json.a.o is false a plain F_2 is built; otherwise G_2, which is returned as an
            // F_2.
            return if (!json.a.o) qg.F_2(source) else qg.G_2(source)
        }

        fun addBackCallback(dispatcher: d.v_2, owner: d.r_2, onBackPressed: (Any?) -> Unit) {
            // Wraps the lambda together with the flag true, then hands it to the dispatcher along
            // with the owner.
            dispatcher.a(owner, d.x_2(onBackPressed, true))
        }

        fun wrapArray(array: Array<Any?>): Iterator<Any?> {
            // The iterator reads the live array, so writes made during iteration are visible.
            return array.iterator()
        }

        fun isCancellation(e: Throwable): Boolean {
            // Walks the class and every superclass, so subclasses of the named exception also
            // count. Matching is by the canonical name string, so the class itself is never
            // referenced.
            var currentClass: Class<*>? = e.javaClass
            do {
                if (currentClass?.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") return true

                currentClass = currentClass?.superclass

            } while (currentClass != null)

            return false
        }


    }
}
