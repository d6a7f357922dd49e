/*
 * Holds a mobile operator's id and name as a serializable value.
 */
package app.operator

import java.io.Serializable

data class MobileOperator(
    val id: String,
    val name: String
) : Serializable
