package app.home.section

import app.messages.Message
import java.io.Serializable

/**
 * Holds at most one ongoing message; Message must itself be serializable.
 */
data class MessagesSection(
    val ongoingMessage: Message?,
) : Serializable
