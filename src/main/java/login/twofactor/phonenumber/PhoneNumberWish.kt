package login.twofactor.phonenumber

/**
 * What the two-factor phone number screen asks its view model for.
 */
sealed interface PhoneNumberWish
