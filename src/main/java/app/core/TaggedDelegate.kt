package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.api.DeviceInfoSource
import app.data.DeviceInfoProvider
import app.di3.SdkComponent
import app.di4.ActivityComponentImpl
import app.identity.mobywatel.MapToIdentityConfirmationGuideStep
import app.network.api.ApiCredentials
import kotlinx.coroutines.CancellableContinuation

/**
 * The type that tag must have depends on the method called and on id. A wrong pairing fails with
 * ClassCastException.
 */
class TaggedDelegate(val id: Int, val tag: Any?) : dagger.internal.Factory<Any>, L1.k<L1.c_2, M1.g_2>, v3.c_2<Bitmap, BitmapDrawable> {

    override fun a(resource: j3.t_2<Bitmap>?, options: h3.h_2?): j3.t_2<BitmapDrawable>? =
        if (resource == null) null else q3.u_2(tag as Resources, resource)

    @Suppress("UNCHECKED_CAST")
    override fun c(e: M1.g_2) {
        val continuation = tag as CancellableContinuation<L1.c_2>
        // Resumes only while active, so a late result or error after cancellation or an earlier
        // resume is dropped rather than resuming twice.
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    // id selects which dependency is built
    override fun get(): Any = when (id) {
        0 -> {
            val context = (tag as SdkComponent.ContextProvider).get() as Context
            AndroidStrings(context)
        }
        2 -> {
            val credentials = (tag as ActivityComponentImpl.ApiCredentialsProvider).get() as ApiCredentials
            MapToIdentityConfirmationGuideStep(credentials)
        }
        else -> {
            val source = (tag as DeviceInfoSourceProvider).get() as DeviceInfoSource
            DeviceInfoProvider(source)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: L1.c_2) {
        val continuation = tag as CancellableContinuation<L1.c_2>
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
