/*
 * Models an identity provider with its display texts, an optional icon URL, an action and a
 * serializable state that is either Active or Pending with a label.
 */
package app.identity

import app.action.Action
import java.io.Serializable

data class IdentityProvider(
    val slug: String,
    val title: String,
    val description: String,
    val iconUrl: String?,
    val state: IdentityState,
    val action: Action
) : Serializable {

  /**
   * The subtypes shown are the data object Active, which carries nothing, and Pending, which
   * carries a label.
   */
  sealed interface IdentityState : Serializable

  data object Active : IdentityState

  data class Pending(
      val label: String
  ) : IdentityState
}
