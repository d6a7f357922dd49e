/*
 * Creates the code verification presenter for a ViewModel initializer by handing the captured
 * saved state handle to the activity's presenter factory.
 */
package twofactor2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.screen.ScreenPresenter
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity

class TfaCodeVerificationLambda(
    private val activity: TwoFactorAuthenticationActivity,
    private val savedStateHandle: SavedStateHandle,
) : (CreationExtras) -> ScreenPresenter {
    override fun invoke(p1: CreationExtras): ScreenPresenter {
        // The creation extras are ignored, and the handle captured at construction is used
        // instead.
        return activity.screenPresenterFactory.create(savedStateHandle)
    }
}
