package app.identity.mobywatel

import app.network.api.LocaleProvider
import app.util2.MiscUtils

class ParseExpirationDateToTimestamp(private val repository: LocaleProvider) {

    operator fun invoke(expirationDate: String): Long {
        // Throws IllegalArgumentException when parsing yields null; otherwise the result is epoch
        // milliseconds.
        val date = requireNotNull(
            MiscUtils.parseDate(
                expirationDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                repository.getLocale()
            )
        )
        return date.time
    }
}
