package login.twofactor.phonenumber

/**
 * What the two-factor phone number screen asks its view model for.
 */
sealed interface PhoneNumberWish

/** Leave the phone number screen. */
data object NavigateBackWish : PhoneNumberWish

/** Send the code to the number typed. */
data object ConfirmNumberWish : PhoneNumberWish
