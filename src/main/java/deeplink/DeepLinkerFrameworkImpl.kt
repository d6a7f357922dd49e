package deeplink

import app.analytics.CompositeTracker
import app.viewstate.ActivityTracker
import app.api.AnalyticsApi
import app.deeplink.DeepLinkEntity
import io.branch.referral.Branch
import kotlinx.coroutines.coroutineScope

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
        val session = Branch.getInstance()
        val branchReferralStateChangedListener = LatestDeeplinkListener(this, isFirstSession)

        // Branch builds the last-attributed-touch request with a one-day window and queues it; a
        // request made before the session is initialised waits for it.
        session.getLastAttributedTouchData(branchReferralStateChangedListener, 1)
    }
}
