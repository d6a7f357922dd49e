/*
 * Holds a name and an alias as a serializable value.
 */
package app.ui.state

import java.io.Serializable

data class Msisdn(
    val name: String,
    val alias: String
): Serializable
