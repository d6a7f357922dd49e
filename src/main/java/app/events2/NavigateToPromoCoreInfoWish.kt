/*
 * Dashboard wish that carries a single message string and has no behavior of its own.
 */
package app.events2

data class NavigateToPromoCoreInfoWish(
    val message: String
) : DashboardWish
