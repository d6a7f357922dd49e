/*
 * Holds the phone number normalizer that InputMappedFlow calls on each input wish.
 */
package login.twofactor.phonenumber

import app.di.PhoneNumberNormalizer

class InputPhoneNumberWishMaker internal constructor(
    val validatePhoneNumber: PhoneNumberNormalizer,
)
