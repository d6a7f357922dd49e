/*
 * Serializable country entry with a name, flag text and an optional operators string.
 */
package topup.packages

import java.io.Serializable

data class CountryItem(
    val name: String,
    val flag: String,
    val operators: String?
) : Serializable
