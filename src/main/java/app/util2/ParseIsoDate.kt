package app.util2

import java.util.Date
import java.util.TimeZone

/** An ISO date (yyyy-MM-dd) in the given zone (the default one when null); null when blank. */
fun String.parseIsoDate(timeZone: TimeZone? = null): Date? = parseDate(timeZone = timeZone)
