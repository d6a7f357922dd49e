package app.ui.compose

import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.dashboard.DashboardFragment
import app.pricing.ChangePrimarySubscriptionWish
import topup.packages.PackageItem
import app.home.section.SubscriptionItem
import app.topup.SelectPackageWish
import app.ui.model.ImageItem
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity

private inline fun WebView.evaluateCallback(block: (WebView) -> Unit) {
    block(this)
}

private inline fun SubscriptionItem.publishSelection(fragment: DashboardFragment) {
    fragment.eventFlow.emit(ChangePrimarySubscriptionWish(this))
}

/**
 * Exposes the image URL as its content description with the Image role.
 */
private inline fun SemanticsPropertyReceiver.tagTextField(state: ImageItem) {
    contentDescription = state.url
    role = Role.Image
}

private inline fun <T> invokeBlock(block: () -> T): Any? = block.invoke()

private inline fun PackageItem.publishSelection(activity: TopUpPackageActivity) {
    // eventFlow.value is read at call time, not when the dispatcher is created.
    activity.eventFlow.value.emit(SelectPackageWish(this))
}

/**
 * Kind decides how target and arg are cast, so a mismatched pair throws ClassCastException. Kind 0
 * runs a WebView callback, 1 emits ChangePrimarySubscriptionWish, 2 sets semantics, and 3 runs
 * target while ignoring arg. Any other kind emits SelectPackageWish.
 */
class ActionDispatcher(
    private val kind: Int,
    private val target: Any,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val callback = target as (WebView) -> Unit
                (arg as WebView).evaluateCallback(callback)
            }
            1 -> {
                val fragment = target as DashboardFragment
                (arg as SubscriptionItem).publishSelection(fragment)
            }
            2 -> {
                val state = target as ImageItem
                (arg as SemanticsPropertyReceiver).tagTextField(state)
            }
            3 -> invokeBlock(target as () -> Unit)
            else -> {
                val activity = target as TopUpPackageActivity
                (arg as PackageItem).publishSelection(activity)
            }
        }
    }
}
