package app.di

import app.network.api.PhoneNumberRepository
import app.network.api.ResponseParser

internal class PhoneNumberState(
    val repository: ResponseParser,
    phoneNumberRepository: PhoneNumberRepository,
) {
    /**
     * Read once at construction and not refreshed afterwards.
     */
    val phoneNumber = phoneNumberRepository.getPhoneNumber()
}
