/*
 * Serializable value holding a quantity text, byte count, name and next action state.
 */
package torrilin


import java.io.Serializable

data class QuantityItem(
    val quantity: String,
    val bytes: Long,
    val name: String,
    val stateInfo: String?,
    val nextActionState: NextActionState,
) : Serializable
