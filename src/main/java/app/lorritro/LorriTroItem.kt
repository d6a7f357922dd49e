package app.lorritro

import java.io.Serializable

/**
 * One sent share of the history list: the number it went to, the amount and date as shown, and
 * its status as text and as the kind that picks the badge.
 */
data class LorriTroItem(
    val phoneNumber: String,
    val amount: String,
    val date: String,
    val statusText: String,
    val status: SharingStatus,
) : Serializable
