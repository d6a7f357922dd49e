/*
 * Holds an ongoing message's type, its optional texts, and its attached actions.
 */
package app.message.ongoing

import app.action.ActionEntity

data class OngoingMessage(
    val type: String,
    val slug: String?,
    val title: String?,
    val content: String?,
    val actions: List<ActionEntity>
)
