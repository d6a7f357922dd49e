/*
 * Serializable content with a list of history items and the title and message to show when that
 * list is empty.
 */
package app.lorritro

import java.io.Serializable

data class LorriTroContent(
        val histories: ArrayList<LorriTroItem>,
        val countryCodeWithPlus: String,
        val emptyHistoryTitle: String,
        val emptyHistoryMessage: String
) : Serializable
