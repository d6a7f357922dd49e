/*
 * Java-serializable home section that holds at most one ongoing Message2, imported here as
 * Message.
 */
package app.home.section

import app.messages.Message2 as Message
import java.io.Serializable

data class MessagesSection(
    val ongoingMessage: Message?,
) : Serializable
