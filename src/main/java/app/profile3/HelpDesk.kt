/*
 * Holds help desk contact data: a phone with its raw number, availability and label, an email, and
 * chat availability, all serializable.
 */
package app.profile3

import java.io.Serializable

data class HelpDesk(
    val phone: Phone,
    val email: String,
    val chat: Chat
) : Serializable {

  data class Phone(
      val raw: String,
      val availability: String,
      val label: String
  ) : Serializable

  data class Chat(
      val availability: String
  ) : Serializable
}
