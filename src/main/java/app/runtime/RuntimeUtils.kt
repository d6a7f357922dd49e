package app.runtime

import I4.O_2
import Xf.B_2
import com.google.android.datatransport.runtime.time.Clock
import android.content.Context
import android.os.SystemClock
import cg.G_2
import com.google.android.gms.internal.measurement.E5_2
import com.google.android.gms.internal.measurement.F5_2
import com.google.android.gms.internal.measurement.P4_2
import com.google.android.gms.internal.measurement.S4_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.common.util.PlatformVersion
import kotlin.coroutines.CoroutineContext

class RuntimeUtils(val kind: Int) : O_2, Clock {
  companion object {
    @JvmField
    var cachedContext: Context? = null

    @JvmField
    var cachedInstantApp: Boolean? = null

    /** Packs the raw bits of both floats into one long, the first one in the upper half. */
    @JvmStatic
    fun packFloats(val1: Float, val2: Float) =
      val1.toRawBits().toLong() shl 32 or (val2.toRawBits().toLong() and 0xFFFFFFFF)

    /**
     * A failure in the handler is passed to B_2.a with the context instead of being thrown to the
     * caller.
     */
    @JvmStatic
    fun callUndeliveredElement(
      onUndeliveredElement: Function1<Any?, Unit>,
      element: Any?,
      uninterceptedContext: CoroutineContext
    ) {
      callUndeliveredElementSafely(onUndeliveredElement, element, null)?.let {
        B_2.a(it, uninterceptedContext)
      }
    }

    /**
     * When the handler succeeds, undeliveredException is returned unchanged, including null.
     */
    @JvmStatic
    fun callUndeliveredElementSafely(
      onUndeliveredElement: Function1<Any?, Unit>,
      element: Any?,
      undeliveredException: G_2?
    ): G_2? {
      return try {
        onUndeliveredElement.invoke(element)
        undeliveredException
      } catch (ex: Throwable) {
        // A new G_2 is made when none was passed or the passed one already wraps this same
        // throwable. Otherwise ex is added to it as suppressed and the existing instance is returned, so
        // several failures share one exception.
        if (undeliveredException == null || undeliveredException.cause === ex) {
          G_2("Exception in undelivered element handler for $element", ex)
        } else {
          undeliveredException.addSuppressed(ex)
          undeliveredException
        }
      }
    }

    /**
     * Synchronized, so the two cache fields are read and written together. The cache hits only for
     * the identical application context instance.
     */
    @JvmStatic
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
      val applicationContext = context.applicationContext
      val lastContext = cachedContext
      val lastResult = cachedInstantApp
      if (lastContext != null && lastContext === applicationContext && lastResult != null) return lastResult
      // Clearing first means that if the check below throws, the next call recomputes instead of
      // returning the old result.
      cachedInstantApp = null
      // When d_2.a() is true, the package manager answers. Otherwise the presence of the runtime
      // class decides.
      cachedInstantApp = if (PlatformVersion.isAtLeastO()) {
        applicationContext.packageManager.isInstantApp
      } else {
        try {
          context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
          true
        } catch (ignored: ClassNotFoundException) {
          false
        }
      }
      cachedContext = applicationContext
      // This is non-null, because it was assigned just above inside the same synchronized call.
      return cachedInstantApp!!
    }

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing {
      throw IllegalArgumentException(message)
    }
  }

  /**
   * This is monotonic time since boot, including deep sleep, and is unaffected by wall-clock
   * changes.
   */
  override fun getTime() = SystemClock.elapsedRealtime()

  // Reads the flag value selected by kind.
  override fun f(): Any? = when (kind) {
    1 -> (F5_2.b.get() as E5_2).g()
    2 -> (r4_2.b.get() as u4_2).d()
    else -> (P4_2.b.get() as S4_2).g()
  }
}
