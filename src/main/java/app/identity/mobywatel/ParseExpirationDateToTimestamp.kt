/*
 * Turns an expiration string into epoch milliseconds for use in the code countdown.
 */
package app.identity.mobywatel

import app.network.api.LocaleProvider

class ParseExpirationDateToTimestamp(private val repository: LocaleProvider) {

    operator fun invoke(expirationDate: String): Long {
        // No time zone is set, so the text is read in the JVM default zone, and unparseable input
        // throws ParseException.
        val date = requireNotNull(
            java.text.SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                repository.getLocale()
            ).parse(expirationDate)
        )
        return date.time
    }
}
