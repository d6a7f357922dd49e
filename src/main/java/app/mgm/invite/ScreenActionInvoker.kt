/*
 * Runs one of several screen callbacks picked by an integer kind, casting target to the type that
 * kind expects. Kind 0 behaves like ActionInvoker's kind 0, and the other kinds each serve a
 * different screen.
 */
package app.mgm.invite

import android.os.Build
import app.analytics.AnalyticsEvent
import androidx.core.content.res.ResourcesCompat
import events.EventChannel
import com.soltevio.ui.torriLin.TorriLinActivity
import com.soltevio.ui.soldeRo.InboxMessagesRecyclerView
import app.torrilin.ShareWish
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity
import app.home.section.SubscriptionContext as TopUpPackageData
import app.topup.InitialState as TopUpPackageInitialState
import app.topup.TopUpPackagePresentationModel as TopUpPackageModel

// Callbacks of several screens; kind selects which one runs on target.
class ScreenActionInvoker(
    val kind: Int,
    val target: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 3, kinds above 4 and negative kinds all reach the else branch, which needs a
        // TopUpPackageActivity target.
        return when (kind) {
            // The presenter passes this kind 0 when the user allows contacts access.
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

            // Returns the Typeface for that font resource id, loaded through the view's context.
            2 -> ResourcesCompat.getFont((target as InboxMessagesRecyclerView).context, 2131296258)

            // For kind 4, target must itself be a function; its result is discarded and Unit is
            // returned.
            4 -> {
                (target as () -> Any?).invoke()
                Unit
            }

            else -> {
                val activity = target as TopUpPackageActivity
                val intent = activity.intent
                // The intent is read as in ActionInvoker kind 4: a typed lookup from API 33 and a
                // safe cast below it. A missing or mistyped extra makes requireNotNull throw.
                val initialData = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("ARG_INITIAL_DATA", TopUpPackageData::class.java)
                } else {
                    intent.getSerializableExtra("ARG_INITIAL_DATA") as? TopUpPackageData
                }
                TopUpPackageModel(TopUpPackageInitialState, requireNotNull(initialData))
            }
        }
    }
}
