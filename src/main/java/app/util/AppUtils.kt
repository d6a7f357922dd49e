/*
 * Gathers static helpers and one flag reader. The helpers wire lifecycle observers for a screen's
 * result handling, navigator and presenter; await deferreds; compute the last value of a stepped
 * range; read an install referrer row from a content provider into a Jd.a_2; and close a Closeable
 * without losing an earlier exception. An instance reads one value through O_2's f, choosing its
 * source by kind. The helpers keep no shared state, so they can be called in any order.
 */
package app.util


import I4.O_2
import android.content.Context
import android.net.Uri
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
import kotlinx.coroutines.Deferred
import Kd.h_2

class AppUtils(private val kind: Int) : O_2 {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        internal fun bindViewModel(
            lifecycle: androidx.lifecycle.Lifecycle,
            presenter: Presenter<*, *>,
            navigator: AppNavigator,
            createPresentationModel: () -> Any?,
            activityResult: ActivityResultLifecycleObserver? = null,
            extraObserver: ActivityResultLifecycleObserver? = null,
        ) {
            // The result observer is added before the navigator observer, and the navigator
            // observer is also handed the same object, so both see the same launcher.
            if (activityResult != null) lifecycle.addObserver(activityResult)
            if (extraObserver != null) lifecycle.addObserver(extraObserver)
            // A null activityResult still adds the navigator observer, which then gets null.
            lifecycle.addObserver(NavigatorLifecycleObserver(navigator, activityResult))
            // These casts are unchecked generic casts, so a presenter or model of another type
            // fails only later, when it is used.
            lifecycle.addObserver(PresenterLifecycleObserver(
                presenter as Presenter<androidx.savedstate.SavedStateRegistryOwner, java.io.Serializable>,
                createPresentationModel as () -> java.io.Serializable))
        }

        /**
         * Binds an MVI screen to its lifecycle: the optional result observer first, then the
         * navigator, then the presenter, which gets the model that [createPresentationModel]
         * builds unless one was saved (bindViewModel with no extra observer).
         */
        @JvmStatic
        internal fun bind(
            lifecycle: androidx.lifecycle.Lifecycle,
            presenter: Presenter<*, *>,
            navigator: AppNavigator,
            createPresentationModel: () -> Any?,
            resultLauncher: ActivityResultLifecycleObserver? = null,
        ) = bindViewModel(lifecycle, presenter, navigator, createPresentationModel, resultLauncher)

        @JvmStatic
        fun androidx.lifecycle.Lifecycle.bindNavigator(navigator: AppNavigator) {
            addObserver(NavigatorLifecycleObserver(navigator, null))
        }

        /** Suspends until all [deferreds] complete; handlers are disposed if the wait is cancelled. */
        @JvmStatic
        suspend fun <T> awaitAll(vararg deferreds: Deferred<T>): List<T> {
            // An empty vararg returns at once without calling the library function.
            if (deferreds.isEmpty()) return emptyList()
            return kotlinx.coroutines.awaitAll(*deferreds)
        }

        /** Last element reached when stepping from this value towards [end] by [step]. */
        @JvmStatic
        fun Int.alignedEnd(end: Int, step: Int): Int = when {
            // This finds the largest value not above end that is reachable from this by step. For
            // example, 0 towards 10 by 3: 10.mod(3)=1 and 0.mod(3)=0, so the result is 10-1=9 (0,
            // 3, 6, 9). If this is not below end, end is returned unchanged.
            step > 0 -> if (this < end) end - (end.mod(step) - this.mod(step)).mod(step) else end
            // This is the mirror case for a negative step. For example, 10 towards 0 by -3:
            // (1-0).mod(3)=1, so the result is 0+1=1 (10, 7, 4, 1).
            step < 0 -> if (this > end) end + (this.mod(-step) - end.mod(-step)).mod(-step) else end
            else -> throw IllegalArgumentException("Step is zero.")
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun readInstallReferrer(context: Context, providerAuthority: String): Jd.a_2? {
            // use closes the cursor on every return path. A null cursor skips the block and falls
            // through to return null.
            context.contentResolver.query(Uri.parse(providerAuthority), arrayOf("install_referrer", "is_ct", "actual_timestamp"), null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) {
                    h_2.a("getMetaInstallReferrerDetails - cursor is empty or null for provider $providerAuthority")
                    return null
                }
                val timestampIdx = cursor.getColumnIndex("actual_timestamp")
                val isClickThroughIdx = cursor.getColumnIndex("is_ct")
                val referrerIdx = cursor.getColumnIndex("install_referrer")
                // getColumnIndex gives -1 for a column the provider did not return, so any missing
                // column ends the read.
                if (timestampIdx == -1 || isClickThroughIdx == -1 || referrerIdx == -1) {
                    h_2.f("getMetaInstallReferrerDetails - Required column not found in cursor for provider $providerAuthority")
                    return null
                }
                val actualTimestamp = cursor.getLong(timestampIdx)
                // is_ct counts as true only when it holds exactly 1.
                val isClickThrough = cursor.getInt(isClickThroughIdx) == 1
                val installReferrer = cursor.getString(referrerIdx)
                val extractedUtmContent = try {
                    // A referrer without "utm_content=" yields an empty string, which the check
                    // below rejects. Malformed percent escapes make decode throw.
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
                // The info line is written only when both checks on h_2 pass.
                if (h_2.b && h_2.c(h_2.a_2.INFO) && logEntry.isNotEmpty()) Log.i("BranchSDK", logEntry)
                return try {
                    // utm_content must parse as a JSON object with a long field "t". Anything else
                    // throws JSONException and yields null.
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
        fun closeFinally(closeable: Closeable?, exception: Throwable?) = with(closeable) {
            // A null closeable does nothing.
            if (this == null) Unit
            else if (exception == null) close()
            else try {
                close()
            } catch (closeException: Throwable) {
                // A failure while closing is attached to the caller's exception as suppressed, so
                // it does not replace it.
                exception.addSuppressed(closeException)
            }
        }
    }

    /** Reads the flag value selected by [kind]. */
    override fun f(): Any = when (kind) {
        // Kind 2 reads from z5_2.b, kind 3 from r4_2.b through x, and every other kind through F
        // converted to Int.
        2 -> (z5_2.b.get() as y5_2).g()
        3 -> (r4_2.b.get() as u4_2).x()
        else -> (r4_2.b.get() as u4_2).F().toInt()
    }
}
