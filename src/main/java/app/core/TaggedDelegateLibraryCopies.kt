// Glide's BitmapDrawableTranscoder (v3.c_2, a ResourceTranscoder) and the continuation callback of
// androidx.credentials' suspending createCredential (L1.k, a CredentialManagerCallback), as the shrinker
// merged them into TaggedDelegate. The libraries hold the real ones, so this file stays out of the build
// (see README).
package app.core

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CancellableContinuation

/**
 * The type that tag must have depends on the method called. A wrong pairing fails with
 * ClassCastException.
 */
internal class TaggedDelegateLibraryCopies(val tag: Any?) : L1.k<L1.c_2, M1.g_2>, v3.c_2<Bitmap, BitmapDrawable> {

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

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: L1.c_2) {
        val continuation = tag as CancellableContinuation<L1.c_2>
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
