package deeplink

import app.action.Action
import app.action.ActionEntity
import app.action.UrlType
import app.analytics.CompositeTracker
import app.viewstate.ActivityTracker
import app.deeplink.DeepLinkEntity
import app.deeplink.model.DeepLinkNavigation
import app.routing.DeepLinker
import arrow.core.None
import arrow.core.Option
import io.branch.referral.Branch
import kotlinx.coroutines.coroutineScope

class DeepLinkerFrameworkImpl(
    val currentActivityProvider: ActivityTracker,
    val analytics: CompositeTracker,
) : DeepLinker {

    /**
     * Runs in a child scope, so it returns only after the link is resolved or the call fails.
     */
    suspend fun subscribe(): DeepLinkEntity? = coroutineScope {
        DeepLinkSubscribeCoroutine(this@DeepLinkerFrameworkImpl).invoke()
    }

    /**
     * The link the app was opened with, as the routing screen follows it. Without a Branch session
     * (no Branch key in the app) no link can be resolved.
     */
    override suspend fun initialize(): Option<DeepLinkNavigation> {
        if (Branch.getInstance() == null) return None
        val navigation = when (val entity = subscribe()) {
            is DeepLinkEntity.OneTimeTokenDeepLinkEntity -> DeepLinkNavigation.OneTimeTokenDeepLinkNavigation(entity.token)
            is DeepLinkEntity.ActionDeepLinkEntity -> toAction(entity.action)?.let { DeepLinkNavigation.ActionDeepLinkNavigation(it) }
            null -> null
        }
        return Option.fromNullable(navigation)
    }

    /** An action type the app doesn't know falls back to the entity's fallback; null without one. */
    private fun toAction(entity: ActionEntity): Action? {
        val label = entity.label ?: ""
        return when (entity.type) {
            "primary_url" -> Action.UrlAction(entity.link, UrlType.Plain, label)
            "authorized_url" -> Action.UrlAction(entity.link, UrlType.Authorized, label)
            "nonwhitelisted_url" -> Action.UrlAction(entity.link, UrlType.AuthorizedUnrestricted, label)
            "chat" -> Action.ChatAction(entity.slug ?: "", label)
            "mgm_tab" -> Action.MgmTabAction(entity.slug ?: "", label)
            else -> entity.fallback?.let(::toAction)
        }
    }

    fun requestLatestDeeplink(isFirstSession: Boolean) {
        val session = Branch.getInstance()
        val branchReferralStateChangedListener = LatestDeeplinkListener(this, isFirstSession)

        // Branch builds the last-attributed-touch request with a one-day window and queues it; a
        // request made before the session is initialised waits for it.
        session.getLastAttributedTouchData(branchReferralStateChangedListener, 1)
    }
}
