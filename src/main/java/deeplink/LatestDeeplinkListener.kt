package deeplink

import app.analytics.AnalyticsEvent.DeepLinkInstallEvent
import app.analytics.AnalyticsEvent.DeepLinkOpenEvent
import app.util2.NoOpLogger
import io.branch.referral.BranchError
import io.branch.referral.ServerRequestGetLATD
import org.json.JSONObject

/**
 * Receives the link's last attributed touch and tracks it: as an install on the first session,
 * else as an open, with the touch's fields as the event's params. An error is only logged.
 */
class LatestDeeplinkListener(
    private val linker: DeepLinkerFrameworkImpl,
    private val isFirstSession: Boolean,
) : ServerRequestGetLATD.BranchLastAttributedTouchDataListener {
    override fun onDataFetched(jsonObject: JSONObject?, error: BranchError?) {
        if (error != null || jsonObject == null) {
            error?.let { NoOpLogger.noOpLogger.logInfo(it.toString(), "MobileVikings") }
            return
        }
        val touch = jsonObject.optJSONObject("last_attributed_touch_data") ?: jsonObject
        val params = touch.keys().asSequence().map { it to touch.get(it) }.toList()
        linker.analytics.trackEvent(if (isFirstSession) DeepLinkInstallEvent(params) else DeepLinkOpenEvent(params))
    }
}
