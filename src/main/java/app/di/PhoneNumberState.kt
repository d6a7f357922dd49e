package app.di

import app.network.api.PhoneNumberRepository
import app.network.api.ResponseParser

class PhoneNumberState(
    val repository: ResponseParser,
    phoneNumberRepository: PhoneNumberRepository,
) {
    /**
     * Read once at construction and not refreshed afterwards.
     */
    val phoneNumber = phoneNumberRepository.label

    /**
     * Strips the country code from 11-digit numbers that start with it; other numbers pass as
     * they are.
     */
    operator fun invoke(msisdn: String): String =
        if (msisdn.length == 11 && msisdn.startsWith(phoneNumber)) msisdn.removePrefix(phoneNumber) else msisdn
}
