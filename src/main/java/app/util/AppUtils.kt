package app.util


import I4.O_2
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import app.navigation4.AppNavigator
import app.navigation4.NavigatorLifecycleObserver
import context.Presenter
import app.viewstate.ActivityResultLifecycleObserver
import app.viewstate.PresenterLifecycleObserver
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.y5_2
import com.google.android.gms.internal.measurement.z5_2
import org.json.JSONObject
import org.json.JSONException
import java.io.Closeable
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.ConcurrentModificationException
import kotlinx.coroutines.Deferred
import Xf.H_2
import Kd.h_2
import L0.c0_2
import G.B_2
import G.C_2
import G.D_2
import androidx.compose.ui.layout.LayoutCoordinates
import t0.n_2
import t0.o_2
import t0.x_2
import app.color.e_2

class AppUtils(private val kind: Int) : O_2 {

    companion object {
        @JvmStatic
        fun defaultScale() = i1.c_2(1f, 1f)

        @JvmStatic
        fun createBitmap(width: Int, height: Int, config: Int): n_2 {
            val colorSpace = e_2.c
            val bitmapConfig = o_2.b(config)
            // From API 26 the bitmap is created with the color space; older levels use
            // bitmapConfig and force alpha on.
            val bitmap = if (Build.VERSION.SDK_INT >= 26) x_2.b(width, height, config, true, colorSpace)
            else Bitmap.createBitmap(null as DisplayMetrics?, width, height, bitmapConfig).also { it.setHasAlpha(true) }
            return n_2(bitmap)
        }

        /**
         * Restartable item content: skips when none of the parameters changed,
         * otherwise provides the saveable state of [item] around the item's content.
         */
        @JvmStatic
        fun D_2.renderItem(pivot: Any, index: Int, item: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
            val restartComposer = composer.startRestartGroup(1439843069)
            // Each parameter has a field in changed; when it is zero, the stored value is
            // compared: 4 means changed, 2 means same.
            var dirty = if ((changed and 6) == 0) (if (restartComposer.changed(this)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (restartComposer.changed(pivot)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (restartComposer.changed(index)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (restartComposer.changed(item)) 2048 else 1024)
            // 1170 is 2+16+128+1024, the "same" bit of all four parameters with bit 0 clear; only
            // then, and if s() agrees, is the body skipped.
            if ((dirty and 0x493) == 1170 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                (pivot as j0.e_2).b(item, h0.d_2.c(980966366, B_2(this, index, item), restartComposer), restartComposer, 48)
            }
            // The restart lambda captures the caller's changed, not dirty; W() may return null,
            // and then nothing is registered.
            restartComposer.endRestartGroup()?.d = C_2(this, pivot, index, item, changed)
        }

        @JvmStatic
        fun androidx.lifecycle.l_2.bindViewModel(
            presenter: Presenter,
            navigator: AppNavigator,
            createPresentationModel: () -> Any?,
            activityResult: ActivityResultLifecycleObserver? = null,
            extraObserver: ActivityResultLifecycleObserver? = null,
        ) {
            // Optional observers are added before the navigator observer, and the presenter
            // observer always last.
            if (activityResult != null) a(activityResult)
            if (extraObserver != null) a(extraObserver)
            a(NavigatorLifecycleObserver(navigator, activityResult))
            a(PresenterLifecycleObserver(presenter, createPresentationModel))
        }

        /**
         * Binds an MVI screen to its lifecycle: the optional result observer first, then the
         * navigator, then the presenter, which gets the model that [createPresentationModel]
         * builds unless one was saved.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        internal fun bind(
            lifecycle: androidx.lifecycle.Lifecycle,
            presenter: Presenter<*, *>,
            navigator: AppNavigator,
            createPresentationModel: () -> Any?,
            resultLauncher: ActivityResultLifecycleObserver? = null,
        ) {
            if (resultLauncher != null) lifecycle.addObserver(resultLauncher)
            lifecycle.addObserver(NavigatorLifecycleObserver(navigator, resultLauncher))
            lifecycle.addObserver(
                PresenterLifecycleObserver(
                    presenter as Presenter<androidx.savedstate.SavedStateRegistryOwner, java.io.Serializable>,
                    createPresentationModel as () -> java.io.Serializable,
                )
            )
        }

        @JvmStatic
        fun androidx.lifecycle.Lifecycle.bindNavigator(navigator: AppNavigator) {
            addObserver(NavigatorLifecycleObserver(navigator, null))
        }

        @JvmStatic
        fun w.b_2.resetArrays(size: Int) {
            // Both arrays get the same length and lose their contents; c is not touched here.
            a = IntArray(size)
            b = arrayOfNulls<Any>(size)
        }

        /** Suspends until all [deferreds] complete; handlers are disposed if the wait is cancelled. */
        @JvmStatic
        suspend fun <T> awaitAll(vararg deferreds: Deferred<T>): List<T> {
            // With no deferreds this returns at once without suspending.
            if (deferreds.isEmpty()) return emptyList()
            return kotlinx.coroutines.awaitAll(*deferreds)
        }

        @JvmStatic
        fun androidx.compose.ui.layout.LayoutCoordinates.boundsInRoot(): s0.d_2 {
            val parent = X()
            return if (parent != null) parent.x(this, true)
            else s0.d_2(0f, 0f, (b() shr 32).toInt().toFloat(), (b() and 4294967295L).toInt().toFloat())
        }

        /** Bounds of this node clipped to the root and mapped back into window coordinates. */
        @JvmStatic
        fun androidx.compose.ui.layout.LayoutCoordinates.boundingBox(): s0.d_2 {
            val root = rootOf(this)
            val w = (root.b() shr 32).toInt().toFloat()
            val h = (root.b() and 4294967295L).toInt().toFloat()
            val bounds = rootOf(this).x(this, true)
            // Bounds are clipped to the root's size first, so parts outside the root do not count.
            val left = bounds.a.coerceIn(0f, w)
            val top = bounds.b.coerceIn(0f, h)
            val right = bounds.c.coerceIn(0f, w)
            val bottom = bounds.d.coerceIn(0f, h)
            // A rectangle clipped to zero width or height yields s0.d_2.e.
            if (left == right || top == bottom) return s0.d_2.e
            // All four corners are mapped and min/max taken, so the result still encloses them if
            // the mapping rotates or flips.
            val tl = root.s(H_2.b(left, top))
            val tr = root.s(H_2.b(right, top))
            val br = root.s(H_2.b(right, bottom))
            val bl = root.s(H_2.b(left, bottom))
            return s0.d_2(
                minOf(s0.c_2.d(tl), s0.c_2.d(tr), s0.c_2.d(bl), s0.c_2.d(br)),
                minOf(s0.c_2.e(tl), s0.c_2.e(tr), s0.c_2.e(bl), s0.c_2.e(br)),
                maxOf(s0.c_2.d(tl), s0.c_2.d(tr), s0.c_2.d(bl), s0.c_2.d(br)),
                maxOf(s0.c_2.e(tl), s0.c_2.e(tr), s0.c_2.e(bl), s0.c_2.e(br)),
            )
        }

        @JvmStatic
        fun rootOf(t: LayoutCoordinates): LayoutCoordinates {
            var root = t
            var parent = root.X()
            while (parent != null) {
                root = parent
                parent = root.X()
            }
            // A root that is a c0_2 is followed along its q chain to the last node.
            var node = root as? c0_2 ?: return root
            var next = node.q
            while (next != null) {
                node = next
                next = node.q
            }
            return node
        }

        /** Last element reached when stepping from this value towards [end] by [step]. */
        @JvmStatic
        fun Int.alignedEnd(end: Int, step: Int): Int = when {
            // Example: 0 towards 10 by 3 gives 10 - (1 - 0).mod(3) = 9. mod keeps negatives in
            // range, unlike %. A start already past end returns end.
            step > 0 -> if (this < end) end - (end.mod(step) - this.mod(step)).mod(step) else end
            // Example: 10 towards 0 by -3 gives 0 + (1 - 0).mod(3) = 1.
            step < 0 -> if (this > end) end + (this.mod(-step) - end.mod(-step)).mod(-step) else end
            else -> throw IllegalArgumentException("Step is zero.")
        }

        /**
         * Binary-searches [hash], then scans the neighbours with the same hash for [key].
         * Returns the complement of the insertion point when the key is absent.
         */
        @JvmStatic
        fun w.b_2.indexOfKey(key: Any?, hash: Int): Int {
            val size = c
            // -1 is the complement of insertion point 0.
            if (size == 0) return -1
            // a must be sorted by hash for the search, and b[i] holds the key whose hash is a[i].
            // An out-of-range read here surfaces as ConcurrentModificationException.
            val index = try {
                x.a_2.a(c, hash, a)
            } catch (e: IndexOutOfBoundsException) {
                throw ConcurrentModificationException()
            }
            if (index < 0) return index
            // Keys compare with equals, so a null key matches a null slot.
            if (key == b[index]) return index
            // Equal hashes may lie on both sides of the found index, so both runs are scanned.
            var end = index + 1
            while (end < size && a[end] == hash) {
                if (key == b[end]) return end
                end++
            }
            var start = index - 1
            while (start >= 0 && a[start] == hash) {
                if (key == b[start]) return start
                start--
            }
            // Absent keys go after the run of equal hashes: a = [3,5,5,7] with hash 5 gives end 3,
            // returns -4.
            return end.inv()
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun readInstallReferrer(context: Context, providerAuthority: String): Jd.a_2? {
            // use closes the cursor; a null cursor falls through to return null. Only the first
            // row is read.
            context.contentResolver.query(Uri.parse(providerAuthority), arrayOf("install_referrer", "is_ct", "actual_timestamp"), null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) {
                    h_2.a("getMetaInstallReferrerDetails - cursor is empty or null for provider $providerAuthority")
                    return null
                }
                val timestampIdx = cursor.getColumnIndex("actual_timestamp")
                val isClickThroughIdx = cursor.getColumnIndex("is_ct")
                val referrerIdx = cursor.getColumnIndex("install_referrer")
                if (timestampIdx == -1 || isClickThroughIdx == -1 || referrerIdx == -1) {
                    h_2.f("getMetaInstallReferrerDetails - Required column not found in cursor for provider $providerAuthority")
                    return null
                }
                val actualTimestamp = cursor.getLong(timestampIdx)
                // is_ct counts as click-through only when it equals 1.
                val isClickThrough = cursor.getInt(isClickThroughIdx) == 1
                val installReferrer = cursor.getString(referrerIdx)
                val extractedUtmContent = try {
                    // Malformed percent escapes throw IllegalArgumentException; a missing
                    // utm_content= yields an empty string.
                    URLDecoder.decode(installReferrer, "UTF-8").substringAfter("utm_content=", "")
                } catch (e: IllegalArgumentException) {
                    h_2.f("getMetaInstallReferrerDetails - Error decoding URL: $e")
                    return null
                }
                if (extractedUtmContent.isEmpty()) {
                    h_2.f("getMetaInstallReferrerDetails - utm_content is empty for provider $providerAuthority")
                    return null
                }
                val clickType = if (isClickThrough) "click-through" else "view-through"
                val logEntry = "getMetaInstallReferrerDetails - Got Meta Install Referrer as $clickType from provider $providerAuthority: $installReferrer"
                if (h_2.b && h_2.c(h_2.a_2.INFO) && logEntry.isNotEmpty()) Log.i("BranchSDK", logEntry)
                return try {
                    // utm_content must be a JSON object with a numeric "t"; anything else returns
                    // null.
                    val tValue = JSONObject(extractedUtmContent).getLong("t")
                    Jd.a_2(tValue, actualTimestamp, Kd.o_2.Meta_Install_Referrer.f(), installReferrer, isClickThrough)
                } catch (e: JSONException) {
                    h_2.f("getMetaInstallReferrerDetails - JSONException in queryProvider: $e")
                    null
                }
            }
            return null
        }

        @JvmStatic
        fun createState(value: Int) = Z.x0_2(value)

        @JvmStatic
        fun closeFinally(closeable: Closeable?, exception: Throwable?) = with(closeable) {
            // A close failure is attached as suppressed so the original exception is kept; without
            // one it propagates.
            if (this == null) Unit
            else if (exception == null) close()
            else try {
                close()
            } catch (closeException: Throwable) {
                exception.addSuppressed(closeException)
            }
        }
    }

    /** Reads the flag value selected by [kind]. */
    override fun f(): Any = when (kind) {
        2 -> (z5_2.b.get() as y5_2).g()
        3 -> (r4_2.b.get() as u4_2).x()
        else -> (r4_2.b.get() as u4_2).F().toInt()
    }
}
