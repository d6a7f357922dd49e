package app.lorritro

import java.io.Serializable

/**
 * Implements Serializable, so each history in the list must be serializable too.
 */
data class TorriLinHistoryContent(
        val histories: ArrayList<GbGbHistory>,
        val countryCodeWithPlus: String,
        val emptyHistoryTitle: String,
        val emptyHistoryMessage: String
) : Serializable
