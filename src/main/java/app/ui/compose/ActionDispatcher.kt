package app.ui.compose

import android.webkit.WebView
import topup.packages.PackageItem
import app.topup.SelectPackageWish
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity

private inline fun WebView.evaluateCallback(block: (WebView) -> Unit) {
    block(this)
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
            // Kinds 1 and 2 stand in ActionDispatcherOtherKinds.kt, out of the build: nothing builds them, and
            // DashboardFragment's eventFlow.emit, app.pricing.ChangePrimarySubscriptionWish and app.ui.model.ImageItem
            // are in no file in that form.
            3 -> invokeBlock(target as () -> Unit)
            else -> {
                val activity = target as TopUpPackageActivity
                (arg as PackageItem).publishSelection(activity)
            }
        }
    }
}
