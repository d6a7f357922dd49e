package invitation

import testing.BackendSession
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core.Either
import app.network.api.InvitationApi
import com.soltevio.remote.model.mgm.MgmRemoteImpl
import java.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The invite-a-crew-member screen's content against the backend stand-in, signed in and with the
 * network layer wired by testing.BackendSession: the invite's share link ends the message, and the
 * get-a-SIM page opens as the backend asks.
 */
@RunWith(RobolectricTestRunner::class)
class InviteContentTest {
    private lateinit var backend: BackendSession
    private val application: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theInviteMessageEndsWithTheShareLinkAndTheSimPageIsAuthorized() = runBlocking {
        backend = BackendSession(application)
        val remoteApi = backend.remoteApi
        val errors = backend.errorMapper()
        backend.signIn()

        val invite = InvitationShareHandlerAdaptee(InvitationApi(MgmRemoteImpl(remoteApi), application.resources), Clock.systemUTC(), errors)
        val content = (invite.invite() as Either.Success).value

        assertEquals(true, content.invitationMessage.startsWith("Join my crew"))
        assertEquals(true, content.invitationMessage.matches(Regex(".* https://invite\\.localhost/\\S+")))
        assertEquals(true, content.getSimForFriendLink.startsWith("https://shop.localhost/sim-for-friend"))
        assertEquals(true, content.isBrowserFullScreen)
        assertEquals("Allow", content.accessContactsAllowContactsAction)
    }
}
