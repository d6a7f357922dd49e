package app.countdown

import java.io.Serializable

/** The time left until a countdown's date, in whole days, hours, minutes and seconds. */
data class RemainingTime(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
) : Serializable
