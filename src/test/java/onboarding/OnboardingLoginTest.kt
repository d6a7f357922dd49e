package onboarding

import testing.BackendSession
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.account.AccountStore
import app.analytics.CompositeTracker
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NoEvent
import app.network.api.OnboardingRepository
import app.scheduler.DispatchersProvider
import app.usecases.auth.GetSavedCredentialsUseCase
import com.soltevio.ui.onboarding.OnboardingViewModel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The login screen's view model, as the activity gets it: the onboarding feature built by its
 * factory, signing in against the backend stand-in with what the user types.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingLoginTest {
    private lateinit var backend: BackendSession
    private val application: Application = ApplicationProvider.getApplicationContext()
    private lateinit var accountStore: AccountStore
    private lateinit var viewModel: OnboardingViewModel
    private val events = mutableListOf<Event>()

    @Before
    fun setUp() {
        backend = BackendSession(application)
        accountStore = backend.accountStore
        val environment = backend.environment
        val session = backend.session
        val login = LoginWithMethod(backend.login)
        val repository = OnboardingRepository(application.resources, environment)
        val analytics = CompositeTracker(emptyList())
        val features = OnboardingFeatureFactory(
            DispatchersProvider(),
            OnboardingContentLoader(analytics, repository, GetSavedCredentialsUseCase(session), login),
            CredentialsLoginWishMaker(onboarding2.OnboardingStateUpdater(repository), login),
            AnalyticsLoginWishMaker(analytics, login),
            analytics,
        )
        viewModel = OnboardingViewModel(SavedStateHandle(mapOf("ARG_INITIAL_DATA" to OnboardingContext(null))), features)
        viewModel.viewModelScope.launch { viewModel.events().collect { events += it } }
    }

    @After
    fun tearDown() = backend.stop()

    /** Runs the main looper until [done] holds, while the network answers on its own threads. */
    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out in ${viewModel.viewState().value}", done())
    }

    private fun typeAndLogIn(login: String, password: String) {
        runUntil { viewModel.viewState().value is ContentState.Content }
        viewModel.onWish(InputLoginWish(login))
        viewModel.onWish(InputPasswordWish(password))
        // The typing is on screen before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onWish(CredentialsLoginWish)
    }

    @Test
    fun theTypedCredentialsSignInAndTheAccountIsStored() {
        typeAndLogIn("anna@example.com", "secret1")
        runUntil { events.isNotEmpty() }

        assertEquals(listOf<Event>(NoEvent), events)
        assertNotNull(accountStore.findAccount())
    }

    @Test
    fun aWrongPasswordShowsTheBackendsErrorAndTheFormAgain() {
        typeAndLogIn("anna@example.com", "wrong")
        runUntil { events.isNotEmpty() && viewModel.viewState().value is ContentState.Content }

        assertEquals("Invalid credentials given.", (events.single() as ErrorEvent).error.message)
        val form = (viewModel.viewState().value as ContentState.Content).contentData
        assertEquals("wrong", form.passwordInputAction.input)
    }
}
