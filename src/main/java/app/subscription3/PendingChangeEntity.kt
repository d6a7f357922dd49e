/*
 * Describes a scheduled plan change by its message and whether the user may cancel it.
 */
package app.subscription3

data class PendingChangeEntity(
    val canCancel: Boolean,
    val message: String,
)
