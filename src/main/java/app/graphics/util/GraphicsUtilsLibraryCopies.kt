// Library internals as the shrinker merged them into GraphicsUtils: Compose's array helpers of its
// persistent collections, packed-float, gradient, bitmap-shader, rect-rounding and ScaleFactor helpers,
// kotlinx.coroutines' parallelism check, concurrent-futures' Deferred.asListenableFuture and datastore's
// preferences store factory. Nothing in the app calls them and the libraries in the build hold the real
// ones, so this file stays out of the build (see README).
package app.graphics.util

import android.graphics.BitmapShader
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import android.graphics.LinearGradient
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.coroutines.DeferredCompletionHandler
import com.google.common.util.concurrent.ListenableFuture
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.Deferred

internal class GraphicsUtilsLibraryCopies(val kind: Int) {

    /**
     * kind is always 0 here, so f() takes the r4_2.b branch.
     */
    constructor(storageManager: Hf.m_2) : this(0) {
        storageManager.b()
    }

    companion object {
        // Returns a new array two slots longer with first and second at offset and offset + 1. The
        // input is left unchanged and offset must be in 0..array.size. For example, [a, b] with
        // offset 1 gives [a, first, second, b].
        @JvmStatic
        fun insertPair(array: Array<Any?>, offset: Int, first: Any?, second: Any?) =
            arrayOfNulls<Any?>(array.size + 2).also {
                array.copyInto(it, 0, 0, offset)
                // The tail starts at offset + 2, which leaves the two slots for the pair free.
                array.copyInto(it, offset + 2, offset, array.size)

                it[offset] = first
                it[offset + 1] = second
            }

        /**
         * Remove two elements from an array at the given [offset].
         */
        @JvmStatic
        fun removeTwoAt(offset: Int, array: Array<Any?>) = arrayOfNulls<Any?>(array.size - 2).also {
            // The array needs at least two elements and offset at most size - 2. For example, [a,
            // b, c, d] with offset 1 gives [a, d].
            array.copyInto(it, 0, 0, offset)
            array.copyInto(it, offset, offset + 2, array.size)
        }

        /**
         * Remove one element from an array at the given [offset].
         */
        @JvmStatic
        fun removeAt(offset: Int, array: Array<Any?>) = arrayOfNulls<Any?>(array.size - 1).also {
            array.copyInto(it, 0, 0, offset)
            array.copyInto(it, offset, offset + 1, array.size)
        }

        // first goes in the high 32 bits and second in the low 32 bits.
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            val firstBits = first.toRawBits().toLong()
            val secondBits = second.toRawBits().toLong()
            // Without the mask, a negative second (sign bit set) would sign-extend and overwrite
            // the high half with ones.
            val packedValue = (secondBits and 0xffffffffL) or (firstBits shl 32)

            return packedValue
        }

        @JvmStatic
        fun createLinearGradient(
            start: Long,
            end: Long,
            colors: List<*>,
            stops: List<*>?,
            tileMode: Int
        ): LinearGradient {
            t0.v_2.d(colors, stops)
            val transparentCount = t0.v_2.a(colors)
            return LinearGradient(
                s0.c_2.d(start),
                s0.c_2.e(start),
                s0.c_2.d(end),
                s0.c_2.e(end),
                t0.v_2.b(transparentCount, colors),
                t0.v_2.c(stops, colors, transparentCount),
                t0.w_2.a(tileMode)
            )
        }

        // The same tile mode, t0.w_2.a(0), is used for both x and y.
        @JvmStatic
        fun createBitmapShader(image: androidx.compose.ui.graphics.ImageBitmap): BitmapShader {
            return BitmapShader(t0.o_2.a(image), t0.w_2.a(0), t0.w_2.a(0))
        }

        /**
         * Rounds away from zero.
         */
        @JvmStatic
        fun Float.roundToInt(): Int = (if (this >= 0f) ceil(this) else floor(this)).toInt()

        /**
         * Rounds each edge of the rectangle to the nearest integer.
         */
        @JvmStatic
        fun s0.d_2.toIntRect(): i1.i_2 =
            i1.i_2(Math.round(a), Math.round(b), Math.round(c), Math.round(d))

        // Throws IllegalArgumentException for 0 and for negative values.
        @JvmStatic
        fun requirePositiveParallelism(parallelism: Int) {
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        /**
         * Five-bit segment of [index] starting at bit [offset].
         */
        @JvmStatic
        fun extractBits(index: Int, offset: Int): Int {
            // For example, index 224 (0b11100000) with offset 5 gives 7.
            return (index shr offset) and 0x1F
        }

        // An inverted range (lb > ub) does not throw. Values below lb give lb, and every other
        // value gives ub.
        @JvmStatic
        fun Int.coerceIn(lb: Int, ub: Int): Int =
            if (this < lb) lb else if (this > ub) ub else this

        // scaleFactor packs the horizontal factor as float bits in the high 32 bits and the
        // vertical factor in the low 32 bits. For example, size 100x40 with factors 2 and 0.5
        // gives 200x20.
        @JvmStatic
        fun scaleSize(size: Long, scaleFactor: Long): Long {
            val width = s0.f_2.e(size)
            if (scaleFactor == J0.i0_2.a) {
                f0_2.n("ScaleFactor is unspecified")
            }
            val scaledWidth = Float.fromBits((scaleFactor shr 32).toInt()) * width
            val height = s0.f_2.c(size)
            if (scaleFactor == J0.i0_2.a) {
                f0_2.n("ScaleFactor is unspecified")
            }
            return N5.b_2.d(scaledWidth, Float.fromBits((scaleFactor and 0xffffffffL).toInt()) * height)
        }

        // The string returned from the lambda is the future's debug tag. Completion is driven by
        // DeferredCompletionHandler.
        @JvmStatic
        fun <T> Deferred<T>.asListenableFuture(): ListenableFuture<T> =
            CallbackToFutureAdapter.getFuture { completer ->
                invokeOnCompletion(DeferredCompletionHandler(completer, this))
                "Deferred.asListenableFuture"
            }

        // corruptionHandler may be null. The scope runs on Dispatchers.IO combined with SupervisorJob().
        @JvmStatic
        fun createDataStore(fileName: String, corruptionHandler: A7.e_2?): W1.b_2 {
            val ioDispatcher = Dispatchers.IO
            val scope = CoroutineScope(ioDispatcher + SupervisorJob(null))
            return W1.b_2(fileName, corruptionHandler, W1.a_2.a, scope)
        }
}
}
