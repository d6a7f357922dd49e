/*
 * Builds a dial code by putting a plus sign before the repository's label.
 */
package app.di

import app.network.api.PhoneNumberRepository

class DialCodeProvider(
    val repository: PhoneNumberRepository,
) {
    fun dialCode(): String = "+" + repository.label
}
