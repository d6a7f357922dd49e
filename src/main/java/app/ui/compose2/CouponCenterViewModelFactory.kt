/*
 * Lets the saved-state machinery create the coupon center's view model. It passes the
 * SavedStateHandle to the activity's own factory and ignores both key and modelClass.
 */
package app.ui.compose2

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.soltevio.ui.coupons.CouponCenterActivity

internal class CouponCenterViewModelFactory(
    owner: CouponCenterActivity,
    defaultArgs: Bundle?,
    private val activity: CouponCenterActivity
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val factory = activity.viewModelFactory

        return factory.create(handle) as T
    }
}
