package app.mgm.invite

import app.analytics.AnalyticsEvent
import androidx.core.content.res.ResourcesCompat
import events.EventChannel
import com.soltevio.ui.torriLin.TorriLinActivity
import com.soltevio.ui.soldeRo.InboxMessagesRecyclerView
import app.torrilin.ShareWish

// Callbacks of several screens; kind selects which one runs on target.
class ScreenActionInvoker(
    val kind: Int,
    val target: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Same as ActionInvoker kind 0: track the permission request, then return its effect.
            0 -> {
                val analytics = (target as InviteCrewMemberPresenter).analytics
                analytics.trackEvent(AnalyticsEvent.MgmInvitePermGetContactsRequestEvent())
                RequestContactsPermissionEffect
            }

            1 -> {
                // Sends ShareWish through the activity's countLoader channel.
                val activity = target as TorriLinActivity
                activity.countLoader.accept(ShareWish)
                Unit
            }

            // Loads a font resource with the recycler view's context and returns the Typeface.
            2 -> ResourcesCompat.getFont((target as InboxMessagesRecyclerView).context, 2131296258)

            // Runs the wrapped callback but discards its result and always returns Unit.
            else -> {
                (target as () -> Any?).invoke()
                Unit
            }
        }
    }
}
