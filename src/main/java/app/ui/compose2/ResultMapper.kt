/*
 * Bundles five value transforms into one function class, selected by an integer kind. Kinds 0 and
 * 1 return the simple class name of a confirm or screen item. Kind 2 maps a coupon post response.
 * Kind 3 checks for a list and returns null. Any other kind wraps a content effect in
 * TfaMethodsContent.
 */
package app.ui.compose2

import app.tfa.TfaMethodsContent
import app.ui.confirm.ConfirmItem
import app.ui.items.ScreenItem
import com.soltevio.remote.model.coupons.CouponRemoteImpl
import com.soltevio.remote.model.coupons.PostCouponResponse
import twofactor.methods.ContentEffect

class ResultMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val item = value as ConfirmItem
                item::class.simpleName
            }
            1 -> {
                val item = value as ScreenItem
                item::class.simpleName
            }
            2 -> {
                val success = value as PostCouponResponse
                CouponRemoteImpl.mapPostCouponResponse(success)
            }
            3 -> {
                value as List<*>
                null
            }
            else -> {
                val dataContent = value as ContentEffect
                TfaMethodsContent(dataContent)
            }
        }
    }
}
