/*
 * Raw text typed into the phone field, normalized later by InputMappedFlow.
 */
package login.twofactor.phonenumber

data class InputPhoneNumberWish(val input: String) : PhoneNumberWish
