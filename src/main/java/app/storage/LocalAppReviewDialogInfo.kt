/*
 * Immutable record of an id, last appearance time, appearance count and never-show flag.
 */
package app.storage

data class LocalAppReviewDialogInfo(
    val id: String,
    val lastAppearanceTime: Long,
    val appearanceCount: Int,
    val neverShowAgain: Boolean
)
