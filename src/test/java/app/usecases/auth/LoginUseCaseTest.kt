package app.usecases.auth

import android.accounts.AccountManager
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.login.LoginMethod
import app.auth.login.LoginState
import app.core.Either
import app.error2.ErrorInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendSession

/**
 * Signs in through LoginUseCase against the backend stand-in, with the network layer wired as
 * ComponentFactory wires it and the base URL taken from the app.api.url setting.
 */
@RunWith(RobolectricTestRunner::class)
class LoginUseCaseTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendSession

    @Before
    fun setUp() {
        backend = BackendSession(application)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun signingInStoresTheTokenThatTheBackendThenAccepts() = runBlocking {
        val result = backend.login(LoginMethod.UsernamePasswordMethod("anna@example.com", "secret1"))

        assertEquals(Either.Success(LoginState.LoggedIn), result)
        val account = requireNotNull(backend.accountStore.findAccount())
        val token = AccountManager.get(application).getPassword(account)
        assertTrue(token.isNotEmpty())
        // AuthHeaderInterceptor signs the next call with the stored token, and the backend knows it.
        val me = backend.remoteApi.getMe()
        assertEquals("Anna", (me as Either.Success).value.firstName)
    }

    @Test
    fun aWrongPasswordYieldsTheBackendsMessageAndStoresNothing() = runBlocking {
        val result = backend.login(LoginMethod.UsernamePasswordMethod("anna@example.com", "wrong"))

        val error: ErrorInfo = (result as Either.Failure).error
        assertEquals("Invalid credentials given.", error.message)
        assertNull(backend.accountStore.findAccount())
    }
}
