package app.identity.mobywatel

import app.error3.CodeActive
import app.error3.CodeExpiredState
import app.error3.CodeState
import app.network.api.LocaleProvider
import java.time.Clock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Returns a [Flow] that emits the time left until the code is expired every 250ms. Once the expiration time is
 * reached, it emits [CodeExpiredState] and completes.
 *
 * @param localeRepository used to format code expiration into readable form.
 * @param clock current time
 */
class CountdownToExpireCode(
    private val localeRepository: LocaleProvider,
    private val clock: Clock,
) {

    /**
     * Emits CodeActive about every 250 ms while now is before deadline. A deadline already reached
     * emits only CodeExpiredState, then the flow completes.
     */
    operator fun invoke(deadline: Long): Flow<CodeState> = flow {
        while (true) {
            val now = clock.millis()
            val expired = now >= deadline
            if (expired) break
            val mobyCodeTimeToExpireInterval = deadline - now
            val locale = localeRepository.getLocale()
            val sdf = SimpleDateFormat("mm:ss", locale)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // Only minutes and seconds of the remaining interval are shown; any hours are dropped.
            val format = sdf.format(Date(mobyCodeTimeToExpireInterval))
            emit(CodeActive(timeToExpire = format))
            delay(250)
        }
        emit(CodeExpiredState)
    }
}
