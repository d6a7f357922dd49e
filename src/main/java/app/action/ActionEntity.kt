/*
 * Describes an action by type, link, slug and label, with two flags and an optional nested
 * fallback action.
 */
package app.action

data class ActionEntity(
    val type: String?,
    val link: String?,
    val slug: String?,
    val label: String?,
    val isFullScreen: Boolean?,
    val enabled: Boolean?,
    val contentIdentifier: String? = null,
    val fallback: ActionEntity? = null
)
