package profile

/**
 * What the profile screen asks ProfileDelegate for.
 */
sealed interface DashboardWish2

/** Reload the profile; the current content stays shown while it loads. */
object TopUpWish : DashboardWish2

/** Show the primary subscription picker. */
object Idle : DashboardWish2
