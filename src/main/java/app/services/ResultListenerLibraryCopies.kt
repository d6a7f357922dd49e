// Library internals as the shrinker merged them into ResultListener: kotlin-reflect's class-data finder
// over package fragments (Ef.j_2) and androidx.credentials' continuation callback of clearCredentialState.
// Nothing in the app calls them and kotlin-reflect and credentials in the build hold the real ones, so this
// file stays out of the build (see README).
package app.services

import Se.H_2
import Se.M_2
import java.util.ArrayList
import kotlinx.coroutines.CancellableContinuation

internal class ResultListenerLibraryCopies(val kind: Int, val source: Any?) : Ef.j_2, L1.k<Void?, M1.a_2> {
    override fun c(e: M1.a_2) {
        val continuation = source as CancellableContinuation<Any?>
        // The continuation is resumed only while it is active; otherwise the error is dropped.
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun d(classId: rf.b_2): Ef.i_2? {
        // The first non-null match among Ef.q_2 fragments wins; null if none has data.
        for (fragment in H.j_2.n(source as M_2, classId.a) as ArrayList<H_2>) {
            if (fragment is Ef.q_2) {
                val data: Ef.i_2? = fragment.K0().d(classId)
                if (data != null) {
                    return data
                }
            }
        }
        return null
    }

    override fun onResult(result: Void?) {
        val continuation = source as CancellableContinuation<Any?>
        // Same isActive check as c, so success is reported only while the continuation is active.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
