package countdown

import app.countdown.RemainingTime
import io.reactivex.rxjava3.functions.Function
import java.util.Calendar
import java.util.TimeZone

class RemainingTimeMapper(
    val clock: Clock,
    val endTimeMillis: Long,
    val timeZone: TimeZone
) : Function<Long, RemainingTime> {
    override fun apply(it: Long): RemainingTime {
        val currentTimeMillis = System.currentTimeMillis()
        val remainingMillis = endTimeMillis - currentTimeMillis

        // Once the end time has passed, every field is zero, so the countdown never shows negative
        // values.
        if (remainingMillis <= 0L) {
            return RemainingTime(
                days = 0,
                hours = 0,
                minutes = 0,
                seconds = 0,
            )
        }

        // Treats the remaining duration as an instant after the epoch and reads its calendar
        // fields in the given zone.
        val calendar = Calendar.getInstance().apply {
            timeZone = this@RemainingTimeMapper.timeZone
            timeInMillis = remainingMillis
        }

        // With a zero-offset zone, 90,061,000 ms falls on the second day of the year at 01:01:01,
        // giving 1 day, 1 hour, 1 minute and 1 second.
        return RemainingTime(
            days = calendar.get(Calendar.DAY_OF_YEAR) - 1,
            hours = calendar.get(Calendar.HOUR_OF_DAY),
            minutes = calendar.get(Calendar.MINUTE),
            seconds = calendar.get(Calendar.SECOND),
        )
    }
}
