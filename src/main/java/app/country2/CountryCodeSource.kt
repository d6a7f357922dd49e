package app.country2

import app.di.DialCodeProvider
import app.network.api.CountryRepository

/**
 * Declares no members; it only holds the repository and dial-code provider.
 */
class CountryCodeSource(
    private val repository: CountryRepository,
    private val getCountryCodeWithPlusSign: DialCodeProvider
)
