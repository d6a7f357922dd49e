package login.twofactor

import androidx.lifecycle.H_2
import login.twofactor.phonenumber.PhoneNumberDelegate

class PhoneNumberUiFactory(@JvmField val dependencies: Dependencies) :
    SharingHandler.Factory {

    /**
     * Throws ClassCastException if the component's delegateFactory is not a
     * PhoneNumberDelegate.Factory.
     */
    override fun create(owner: H_2): SharingHandler =
        SharingHandler(
            owner,
            dependencies.component.delegateFactory as PhoneNumberDelegate.Factory
        )
}
