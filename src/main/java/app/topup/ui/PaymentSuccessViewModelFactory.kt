/*
 * Connects the saved-state ViewModel machinery to the activity's own viewModelFactory, passing it
 * the SavedStateHandle built for each request.
 */
package app.topup.ui

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.soltevio.ui.topup.PaymentSuccessActivity

class PaymentSuccessViewModelFactory(
    owner: PaymentSuccessActivity,
    defaultArgs: Bundle?,
    val activity: PaymentSuccessActivity
) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The cast is unchecked. Whatever that factory builds is returned for any requested
        // modelClass, and key is ignored.
        return activity.viewModelFactory.create(handle) as T
    }
}
