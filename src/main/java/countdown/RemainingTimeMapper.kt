/*
 * Maps each tick of a stream to the time left until endTimeMillis, reading the system clock on
 * every call, so the result depends only on the current time and not on the tick value.
 */
package countdown

import app.countdown.RemainingTime
import io.reactivex.rxjava3.functions.Function
import java.util.TimeZone

class RemainingTimeMapper(
    val clock: Clock,
    val endTimeMillis: Long,
    val timeZone: TimeZone
) : Function<Long, RemainingTime> {
    override fun apply(it: Long): RemainingTime {
        val currentTimeMillis = System.currentTimeMillis()
        val remainingMillis = endTimeMillis - currentTimeMillis

        // At or after the end time every field is zero, so the countdown never shows negative
        // parts.
        if (remainingMillis <= 0L) {
            return RemainingTime(
                days = 0,
                hours = 0,
                minutes = 0,
                seconds = 0,
            )
        }

        // Splits the remaining duration into whole days, hours, minutes and seconds.
        // For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        return RemainingTime(
            days = (remainingMillis / 86_400_000L).toInt(),
            hours = ((remainingMillis / 3_600_000L) % 24L).toInt(),
            minutes = ((remainingMillis / 60_000L) % 60L).toInt(),
            seconds = ((remainingMillis / 1_000L) % 60L).toInt(),
        )
    }
}
