package app.country2

import app.di.DialCodeProvider
import app.network.api.CountryRepository

/**
 * Holds the phone number screen's texts and the dial-code provider.
 */
class CountryCodeSource(
    val repository: CountryRepository,
    val getCountryCodeWithPlusSign: DialCodeProvider
)
