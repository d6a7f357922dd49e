package app.routing

import android.os.Looper
import app.api.AuthStore
import app.deeplink.model.DeepLinkNavigation
import app.errors.AppError
import app.gservices.Navigator
import app.gservices.ResultListener
import app.mvi.PresentationModel
import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import schedulers.AppSchedulers

/** The routing screen's job: with no pending link, a signed-out user goes to onboarding, a signed-in one home. */
@RunWith(RobolectricTestRunner::class)
class RoutingStoreTest {

    private val opened = mutableListOf<String>()

    private val navigator = object : Navigator {
        override fun openHome() { opened += "home" }
        override fun resetStack(clear: Boolean) { opened += "reset:$clear" }
        override fun openOnBoarding(navigation: DeepLinkNavigation?) { opened += "onboarding:$navigation" }
    }

    private fun route(sessionActive: Boolean): List<String> {
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthStore::class.java)) { _, method, _ ->
            if (method.name == "isSessionActive") sessionActive else null
        } as AuthStore
        val noLink = object : DeepLinker {
            override suspend fun initialize(): Option<DeepLinkNavigation> = None
        }
        val logout = object : LogoutRepository {
            override suspend fun logout(): Either<AppError, Unit> = Either.Right(Unit)
        }
        val useCases = RoutingUseCases(noLink, LogoutIfNeededUseCase(SessionHolder(session), logout), AppSchedulers())
        val store = RoutingStore(useCases, NavigatorHolder(ResultListener { }, navigator), CompositeDisposable())
        store.bind(null, object : PresentationModel<RoutingState> { override var state = RoutingState })
        // The link is resolved on the io scheduler; the routing effect arrives on the main looper.
        val deadline = System.currentTimeMillis() + 5000
        while (opened.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return opened
    }

    @Test
    fun signedOutUserIsSentToOnboardingOnAFreshStack() {
        assertEquals(listOf("reset:true", "onboarding:null"), route(sessionActive = false))
    }

    @Test
    fun signedInUserGoesHome() {
        assertEquals(listOf("home"), route(sessionActive = true))
    }
}
