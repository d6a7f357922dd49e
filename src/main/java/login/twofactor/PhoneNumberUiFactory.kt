/*
 * Creates the phone-number SharingHandler from saved state and the component's delegate factory.
 */
package login.twofactor

import androidx.lifecycle.SavedStateHandle
import login.twofactor.phonenumber.ConfirmPhoneNumberViewModel

class PhoneNumberUiFactory(@JvmField val dependencies: Dependencies) :
    SharingHandler.Factory {

    /**
     * Requires the delegate factory to be a ConfirmPhoneNumberViewModel.Factory, or the cast
     * throws.
     */
    override fun create(owner: SavedStateHandle): SharingHandler =
        SharingHandler(
            owner,
            dependencies.component.delegateFactory as ConfirmPhoneNumberViewModel.Factory
        )
}
