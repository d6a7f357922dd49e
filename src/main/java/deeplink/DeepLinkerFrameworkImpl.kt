package deeplink

import app.analytics.CompositeTracker
import app.viewstate.ActivityTracker
import app.api.AnalyticsApi
import app.deeplink.DeepLinkEntity
import kotlinx.coroutines.coroutineScope
import org.json.JSONException
import org.json.JSONObject
import reporting.ExceptionReporter

class DeepLinkerFrameworkImpl(
    val currentActivityProvider: ActivityTracker,
    val analytics: CompositeTracker,
) : AnalyticsApi {

    /**
     * Runs in a child scope, so it returns only after the link is resolved or the call fails.
     */
    override suspend fun subscribe(): DeepLinkEntity? = coroutineScope {
        DeepLinkSubscribeCoroutine(this@DeepLinkerFrameworkImpl).invoke()
    }

    fun requestLatestDeeplink(isFirstSession: Boolean) {
        val session = Kd.d_2.f()
        val branchReferralStateChangedListener = LatestDeeplinkListener(this, isFirstSession)

        with(session) {
            // When this is null, no request is built or queued.
            if (d != null) {
                val queue = e
                val request = Kd.w_2(d, Kd.q_2.GetLATD).apply {
                    i = branchReferralStateChangedListener
                    j = 1
                }
                val json = JSONObject()
                // A JSONException is reported, and the possibly partial object is still attached
                // to the request.
                try {
                    request.f(json)
                } catch (exceptionExtend: JSONException) {
                    ExceptionReporter.report(exceptionExtend, StringBuilder("Caught JSONException "))
                }
                request.i(json)
                buildString {
                    append("handleNewRequest ")
                    append(request)
                }.run(Kd.h_2::a)
                // When this flag is set, the request is only logged and never queued.
                if (Kd.d_2.f().l.a) {
                    "Requested operation cannot be completed since tracking is disabled [${request.d.f()}]".run(
                        Kd.h_2::a
                    )
                } else {
                    // A request made before INITIALISED is tagged with SDK_INIT_WAIT_LOCK before
                    // it is queued.
                    if (Kd.d_2.f().h != Kd.d_2.c_2.INITIALISED) {
                        buildString {
                            append("handleNewRequest ")
                            append(request)
                            append(" needs a session")
                        }.run(Kd.h_2::a)
                        request.g.add(Kd.u_2.b_2.SDK_INIT_WAIT_LOCK)
                    }
                    // Adding and trimming share one lock, so other holders of it never see them
                    // interleaved.
                    synchronized(Kd.z_2.f) {
                        val queue_ = queue.a
                        // Once queue.d() reaches 25, index 1 is removed rather than index 0, so
                        // the head entry stays.
                        queue_.add(request)
                        // keep the pending queue bounded
                        if (queue.d() >= 25) queue_.removeAt(1)
                    }
                    System.currentTimeMillis()
                    queue.i("handleNewRequest")
                }
            }
        }
    }
}
