package login.twofactor

import login.twofactor.phonenumber.ConfirmPhoneNumberViewModel

/**
 * What the phone number view model factory needs: the screen's component, which holds the factory
 * of the screen's delegate.
 */
class Dependencies(val component: Component) {
    class Component(val delegateFactory: ConfirmPhoneNumberViewModel.Factory)
}
