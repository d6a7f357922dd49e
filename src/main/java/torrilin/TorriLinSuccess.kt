/*
 * Serializable title and message pair for the success result.
 */
package torrilin

import java.io.Serializable

data class TorriLinSuccess(val title: String,  val message: String) : Serializable
