package kyc.mobywatel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.core.AppFrameworkImpl
import app.errormapping.ErrorMapper
import app.identity.mobywatel.MapToIdentityConfirmationGuideStep
import app.identity.mobywatel.ParseExpirationDateToTimestamp
import app.network.api.ApiCredentials
import app.network.api.LocaleProvider
import app.network.api.LoyaltyApi
import app.network.api.MObywatelApi
import app.util2.DimensionUtils
import app.viewstate.ActivityTracker
import com.soltevio.R
import java.time.Clock
import app.core.Either
import app.error3.CodeAvailable
import app.error3.IdentityConfirmationContent
import app.error3.SerializablePayload
import app.identity.mobywatel.CountdownToExpireCode
import app.identity.mobywatel.GetMObywatelCodeContentUseCase
import app.identity.mobywatel.MObywatelCodeContentFlow
import app.identity.mobywatel.StartMObywatelSessionUseCase
import kotlinx.coroutines.flow.Flow

/**
 * The identity confirmation's use cases: starting the session (a failure is thrown, so the screen
 * shows its error), the code's content while it counts down to its expiry, and copying the code.
 */
class UseCases(
    private val startMObywatelSession: StartMObywatelSessionUseCase,
    private val getMObywatelCodeContent: GetMObywatelCodeContentUseCase,
    private val countdownToExpireCode: CountdownToExpireCode,
    private val codeHeader: (String) -> CodeAvailable,
    private val clipboard: ClipboardManager,
) {

    suspend fun startSession(): IdentityConfirmationContent =
        when (val result = startMObywatelSession()) {
            is Either.Success -> result.value
            is Either.Failure -> throw IllegalStateException(result.error.message)
        }

    fun getCodeContent(code: String, codeExpirationTimestamp: Long): Flow<SerializablePayload> =
        MObywatelCodeContentFlow(countdownToExpireCode(codeExpirationTimestamp), getMObywatelCodeContent, lazy { codeHeader(code) })

    fun copyCodeToClipboard(code: String) = clipboard.setPrimaryClip(ClipData.newPlainText(code, code))

    companion object {
        /**
         * The use cases over the app component's mObywatel API; the Play legal attribution comes
         * from the app's framework texts, the code's header and copied message from the app's
         * texts.
         */
        @JvmStatic
        fun create(context: Context, api: MObywatelApi, loyaltyApi: LoyaltyApi, credentials: ApiCredentials, localeProvider: LocaleProvider, errorMapper: ErrorMapper): UseCases {
            val countdown = CountdownToExpireCode(localeProvider, Clock.systemUTC())
            val start = StartMObywatelSessionUseCase(api, AppFrameworkImpl(context, ActivityTracker()), errorMapper, MapToIdentityConfirmationGuideStep(credentials), ParseExpirationDateToTimestamp(localeProvider), DimensionUtils(0))
            val header = { code: String -> CodeAvailable(context.getString(R.string.mobywatel_code_header), code, "", context.getString(R.string.mobywatel_code_copied)) }
            return UseCases(start, GetMObywatelCodeContentUseCase(api, loyaltyApi, countdown), countdown, header, context.getSystemService(ClipboardManager::class.java))
        }
    }
}
