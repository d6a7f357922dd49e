/*
 * Builds GetUsageHistoryUseCase from a SharingDelegate over TorriLinRemoteImpl, a US
 * FileSizeFormatter, the session's error mapper and a dial code of 48, then checks the history
 * after a real share and the screen's behaviour when loading fails. Each test creates and signs in
 * its own BackendSession, which tearDown stops. The second test counts history calls by delegating
 * DataSharingApi to the remote and overriding getHistory. It also runs the screen on runBlocking's
 * own dispatcher, so the screen's work and the polling loop take turns on one thread.
 */
package app.usagehistory

import testing.BackendSession
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.DataSharingApi
import app.api.SharingFramework
import app.core.Either
import app.data.SharingDelegate
import app.di.DialCodeProvider
import app.di.PhoneNumberState
import app.domain.SharingFeedEntity
import app.format.FileSizeFormatter
import app.home.section.SubscriptionContext
import app.lorritro.LorriTroItem
import app.lorritro.SharingStatus
import app.mvi.InitialData
import app.network.api.PhoneNumberRepository
import app.network.api.ResponseParser
import app.plans.SubscriptionUuid
import app.scheduler.DispatchersProvider
import app.torrilin.history.LoadingContentState
import app.torrilin.history.TorriLinHistoryDelegateFactory
import com.soltevio.remote.model.torriLin.TorriLinRemoteImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale
import kotlin.coroutines.ContinuationInterceptor

/**
 * The data-sharing history against the backend stand-in, signed in and with the network layer
 * wired by testing.BackendSession: a share that the backend took shows up as a sent entry, and a
 * history that fails to load is asked for once.
 */
@RunWith(RobolectricTestRunner::class)
class GetUsageHistoryUseCaseTest {
    private lateinit var backend: BackendSession
    private val application: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aSharedPackageIsListedAsSentWithoutTheCountryCode() = runBlocking {
        backend = BackendSession(application)
        val remoteApi = backend.remoteApi
        val errors = backend.errorMapper()
        backend.signIn()
        // The account's first subscription; a failed call fails the test through the cast.
        val uuid = (remoteApi.getMySubscriptions() as Either.Success).value.subscriptions.first().uuid

        val sharing = SharingDelegate(TorriLinRemoteImpl(remoteApi), SharingTexts)
        // 2048L * 1024 * 1024 is 2,147,483,648 bytes; the recipient number starts with the dial
        // code 48.
        sharing.shareGb(uuid, SharingFeedEntity("48600700800", 2048L * 1024 * 1024))
        val history = GetUsageHistoryUseCase(
            sharing, FileSizeFormatter(Locale.US), errors, PhoneNumberState(NoContacts, PolishDialCode), DialCodeProvider(PolishDialCode),
        ).loadUsageHistory(SubscriptionContext(SubscriptionUuid(uuid))) as Either.Success

        // "48" from PolishDialCode.getLabel, with a "+" in front.
        assertEquals("+48", history.value.countryCodeWithPlus)
        val item: LorriTroItem = history.value.histories.single()
        // "48600700800" without its leading "48" gives "600700800".
        assertEquals("600700800", item.phoneNumber)
        // 2,147,483,648 bytes is 2 × 1024³, formatted as "2 GB" with Locale.US.
        assertEquals("2 GB", item.amount)
        assertEquals("Sent" to SharingStatus.Finished, item.statusText to item.status)
        // Expects a dd.dd.dddd date; the date itself is the failure message.
        assertTrue(item.date, item.date.matches(Regex("""\d\d\.\d\d\.\d{4}""")))
    }

    @Test
    fun aHistoryThatFailsToLoadIsAskedForOnceOnTheScreen() = runBlocking {
        backend = BackendSession(application)
        backend.signIn()
        val remote = TorriLinRemoteImpl(backend.remoteApi)
        var loads = 0
        // Every other call goes straight to remote; also runs only when getHistory returns, so a
        // call that throws is not counted.
        val counted = object : DataSharingApi by remote {
            override suspend fun getHistory(msisdn: String) = remote.getHistory(msisdn).also { loads++ }
        }
        val history = GetUsageHistoryUseCase(
            SharingDelegate(counted, SharingTexts), FileSizeFormatter(Locale.US), backend.errorMapper(), PhoneNumberState(NoContacts, PolishDialCode), DialCodeProvider(PolishDialCode),
        )
        // runBlocking's dispatcher becomes main, so the screen's coroutines run whenever the test
        // suspends.
        val here = object : DispatchersProvider() { override val main = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher }
        // The history of a subscription the backend doesn't know fails each time it is asked for.
        val screen = TorriLinHistoryDelegateFactory(here, history).create(InitialData(SubscriptionContext(SubscriptionUuid("no-such-subscription")), null))
        // Job() has no parent, so runBlocking does not wait for this scope; it is cancelled below
        // instead.
        val scope = CoroutineScope(coroutineContext + Job())
        screen.bind(scope)
        // Waits up to 3 seconds for a second load; delay hands the thread to the screen's
        // coroutines.
        withTimeoutOrNull(3000) { while (loads < 2) delay(50) }
        scope.cancel()
        assertEquals(1, loads)
        // With no load succeeding, the state stays LoadingContentState.
        assertEquals(LoadingContentState, screen.viewState().value)
    }

    private object PolishDialCode : PhoneNumberRepository {
        /**
         * The dial code both GetUsageHistoryUseCase's collaborators read.
         */
        override fun getLabel() = "48"
    }

    private object NoContacts : ResponseParser {
        /**
         * Throws if ever called, so both tests pass only if contacts are never parsed.
         */
        override suspend fun parseResponse(): List<contacts.ContactEntity> = error("not used")
    }

    /** The sharing screens' texts, as the app's resources would give them. */
    private object SharingTexts : SharingFramework {
        override fun infoTitle() = "Share data"
        override fun availableDataLabel() = "Available"
        override fun renewalDateLabel() = "Renews on"
        override fun renewalLimitDateText() = "Limit renews"
        override fun activateRecurringSubscriptionLabel() = "Activate"
        override fun shareDataLabel() = "Share"
        override fun elviTiaLabel() = "Top up"
        override fun continueLabel() = "Continue"
        override fun quantitiesTitle() = "How much?"
        override fun sharedDataLabel() = "Shared"
        override fun limitExceededLabel() = "Limit reached"
        override fun topUpHintFormat() = "Top up to keep %s"
        override fun recipientTitle() = "To whom?"
        override fun recipientInputLabel() = "Phone number"
        override fun summaryTitle() = "Summary"
        override fun dataToShareSubtitle() = "Data"
        override fun recipientSubtitle() = "Recipient"
        override fun fromPhoneNumberLabel() = "From"
        override fun actionLabel() = "Share"
        override fun closeActionLabel() = "Close"
        override fun nextActionLabel() = "Next"
        override fun getTopUpActionLabel() = "Top up"
        override fun getDefaultActionLabel() = "Continue"
        /**
         * The text the shared entry shows, asserted as "Sent" with SharingStatus.Finished.
         */
        override fun finishedStatusText() = "Sent"
        override fun failedStatusText() = "Failed"
        override fun pendingStatusText() = "Pending"
        override fun emptyHistoryTitle() = "Nothing shared yet"
        override fun emptyHistoryMessage() = "Your shares show here."
    }
}
