/*
 * Holds two labels and one value as a Serializable data class.
 */
package app.subscription.balance

import java.io.Serializable

data class SummaryTexts(
    val label1: String,
    val label2: String,
    val value1: String,
) : Serializable
