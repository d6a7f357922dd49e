/*
 * Holds an exclusive lock on a file in the app's files directory, shared across processes. Acquire
 * opens the file and waits for the lock, and releaseAndClose gives it back. Instances are also
 * built as an analytics sink factory and through bind as a toolbar pair. What first and second
 * hold depends on which path built the instance, so only the methods matching that path apply.
 */
package app.startup

import android.content.Context
import android.util.Log
import android.view.View
import androidx.viewbinding.ViewBindings
import app.analytics2.FirebaseAnalyticsSink
import app.di.AnalyticsModule
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.Factory
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import javax.inject.Provider

class CrossProcessLock(
  @JvmField val first: Any?,
  @JvmField val second: Any?
) : Factory<ArrayList<FirebaseAnalyticsSink>> {

  /**
   * The lock is released before the channel is closed. An IOException from either step is logged
   * and swallowed. An IOException from release means the channel is not closed here.
   */
  fun releaseAndClose() {
    try {
      (second as FileLock).release()
      (first as FileChannel).close()
    } catch (e: IOException) {
      Log.e(TAG, "encountered error while releasing, ignoring", e)
    }
  }

  override fun get(): ArrayList<FirebaseAnalyticsSink> {
    val context = (second as Provider<*>).get() as Context
    return createAnalyticsTrackers(first as AnalyticsModule?, context)
  }

  companion object {
    private const val LOCK_FILE_NAME: String = "generatefid.lock"
    private const val TAG: String = "CrossProcessLock"

    /**
     * Returns null instead of throwing on tolerated failures, so the caller has to be able to run
     * without the lock.
     */
    @JvmStatic
    fun acquire(context: Context): CrossProcessLock? {
      var channel: FileChannel? = null
      var lock: FileLock? = null
      try {
        val file = File(context.filesDir, LOCK_FILE_NAME)
        val fileChannel = RandomAccessFile(file, "rw").channel
        channel = fileChannel
        // FileChannel.lock() takes an exclusive lock on the whole file and waits while another
        // process holds it.
        lock = fileChannel.lock()
        return CrossProcessLock(fileChannel, lock)
      } catch (e: Throwable) {
        // Only I/O failures, errors and overlapping locks are tolerated
        if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
          // Any other throwable, such as a SecurityException, propagates to the caller.
          throw e
        }
        Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", e)
        // Frees whatever was obtained before the failure; errors while releasing or closing are
        // ignored.
        if (lock != null) {
          try {
            lock.release()
          } catch (ignored: IOException) {
          }
        }
        if (channel != null) {
          try {
            channel.close()
          } catch (ignored: IOException) {
          }
        }
        return null
      }
    }

    @JvmStatic
    fun bind(view: View): CrossProcessLock {
      view as AppBarLayout
      // id follows the child being looked up, so the exception names the first required view that
      // is missing.
      var id = 2131361970
      val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, 2131361970)
      if (collapsingToolbar != null) {
        id = 2131362487
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362487)
        if (toolbar != null) {
          return CrossProcessLock(collapsingToolbar, toolbar)
        }
      }
      val resourceName = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @JvmStatic
    fun createAnalyticsTrackers(
      module: AnalyticsModule?,
      context: Context
    ): ArrayList<FirebaseAnalyticsSink> {
      val instance: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
      return arrayListOf(FirebaseAnalyticsSink(instance))
    }
  }
}
