/*
 * Wraps the country code source used to build the initial screen content.
 */
package login.twofactor.phonenumber

import app.country2.CountryCodeSource

class ContentLoader internal constructor(
    val getContent: CountryCodeSource,
)
