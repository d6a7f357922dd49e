/*
 * Runs InitializeGlobalEventsJob with a real RemoveAllUserDataUseCase whose APIs are
 * java.lang.reflect.Proxy recorders, and a proxy TypeRegistry that records the contexts passed to
 * initialize. One logout signal is sent over a channel, the test waits until routing is recorded,
 * then checks the order of API calls and that routing ran once with the application context.
 */
package app.host

import android.content.Context
import app.core.TypeRegistry
import app.device.CacheRefresher
import app.network.api.ChatApi
import app.network.api.DeviceRegistrationApi
import app.network.api.PreferencesApi
import app.network.api.ProfileApi
import app.network.api.SessionApi
import app.usecases.auth.RemoveAllUserDataUseCase
import app.widget.ClearWidgetsUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The logout job that the Application starts: each logout signal removes the user's data, then routing starts again. */
@RunWith(RobolectricTestRunner::class)
class InitializeGlobalEventsJobTest {

    /**
     * Shared by every recording proxy and appended in call order, so the order across different
     * APIs is kept.
     */
    private val calls = mutableListOf<String>()

    /**
     * reified lets T::class.java name the interface at each call site.
     */
    private inline fun <reified T> recording(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            // An InvocationHandler must give null for void methods; suspend functions appear to
            // the proxy as returning Object, so Unit serves as their result.
            if (method.returnType == Void.TYPE) null else Unit
        } as T

    @Test
    fun logoutSignalRemovesUserDataThenRoutes() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val routed = mutableListOf<Context>()
        // Records only initialize's context argument and returns null for every method.
        val registry = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TypeRegistry::class.java)) { _, method, args ->
            if (method.name == "initialize") routed += args[0] as Context
            null
        } as TypeRegistry
        val removeAllUserData = RemoveAllUserDataUseCase(
            recording<SessionApi>(),
            CacheRefresher(recording<DeviceRegistrationApi>()),
            ClearWidgetsUseCase(recording<PreferencesApi>()),
            recording<PreferencesApi>(),
            recording<ProfileApi>(),
            recording<ChatApi>(),
        )
        // A rendezvous channel: send suspends until the job receives the signal.
        val channel = Channel<Unit>()
        val job = launch { InitializeGlobalEventsJob(LogoutDependencies(context, channel, removeAllUserData), registry).run() }
        channel.send(Unit)
        // yield lets the job, running on runBlocking's single thread, make progress; polling stops
        // after 5 seconds.
        withTimeout(5_000) { while (routed.isEmpty()) yield() }
        // runBlocking waits for its children, so the job is cancelled before the assertions or the
        // test would keep waiting on it.
        job.cancel()
        assertEquals(
            listOf(
                "clearProfile", "updateProfile", "clearSession",
                "unlockDevice", "resetDevice", "listDevices", "lockDevice",
                "syncPreferences", "resetChat", "getPreferences",
            ),
            calls,
        )
        assertEquals(listOf<Context>(context), routed)
    }
}
