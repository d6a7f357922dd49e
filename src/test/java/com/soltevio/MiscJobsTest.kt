package com.soltevio

import androidx.test.core.app.ApplicationProvider
import app.analytics.CompositeTracker
import app.api.PermissionApi
import app.context.ContextHolder
import app.core.Either
import app.core.WebDataCleaner
import app.data.DeviceRegistrationRepository
import app.data.ProfileRepositoryImpl
import app.device.DataSyncManager
import app.device.DeviceConfigProvider
import app.device.PermissionChecker
import app.device.RegisterDeviceUseCase
import app.device.SubscribeToPushNotificationServiceUseCase
import app.device.UnregisterDeviceUseCase
import app.errormapping.CommonErrorHolder
import app.local.PushPreferencesImpl
import app.local.UserIdLocal
import app.prefs.PreferencesProvider
import app.push.PushPermissionResult
import app.push.PushServiceSubscriptionId
import com.soltevio.remote.model.notifications.PushNotificationsRemoteImpl
import com.soltevio.remote.model.user.UserRemoteImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The smaller jobs a signed-in user reaches: the help desk's chat, the push registration as the main
 * screen starts and the push notifications switch, over the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MiscJobsTest : ScreenTest() {

    @Test
    @Config(qualifiers = "h1400dp")
    fun theHelpMenusChatItemSignsTheUserInToTheChatAndCloses() {
        signIn()
        val main = mainOnTab(R.id.navigation_profile)
        val chat = tap(tap(main, "Help"), "Chat")
        assertEquals("com.soltevio.ui.chat.ChatActivity", chat::class.java.name)
        settle(10) { chat.isFinishing }
        // The chat took the token that the backend issued for the user, and the screen closed.
        assertTrue(zendesk.chat.Chat.INSTANCE.identityToken().orEmpty(), zendesk.chat.Chat.INSTANCE.identityToken().orEmpty().startsWith("chat-"))
        assertTrue(chat.isFinishing)
        // Android destroys the finished screen once its last frame has run.
        settle()
        opened!!.pause().stop().destroy()
        settle()
    }

    @Test
    fun theMainScreenSubscribesTheSignedInUserToThePushService() {
        signIn()
        StartApp.launch("com.soltevio.ui.main.MainActivity", null, 2)
        val preferences = PreferencesProvider(ApplicationProvider.getApplicationContext()).preferences
        // The registration runs off the main thread, so this waits (in real time) for it.
        repeat(100) { if (!preferences.contains("PREF_LAST_PUSH_NOTIFICATION_PERMISSION_REQUEST_TIMESTAMP")) Thread.sleep(100) }
        val asked = preferences.getLong("PREF_LAST_PUSH_NOTIFICATION_PERMISSION_REQUEST_TIMESTAMP", -1)
        // The push service knows the user by the id that the backend gave, and once the device was
        // registered the app asked for the notification permission and noted when.
        assertEquals("1", com.onesignal.OneSignal.User.externalId)
        assertTrue(asked.toString(), asked > System.currentTimeMillis() - 60_000)
    }

    /**
     * The notification switch's use cases over the backend and the app's push preferences; the push
     * service, which can't be reached here, issues "sub-" and the user's id as the subscription.
     */
    @Test
    fun theRegisteredDevicesPushIsTurnedOffAndOnAgain() = runBlocking {
        val session = signIn()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val pushService = object : PermissionApi {
            override suspend fun requestPermission() = PushPermissionResult.AlreadyGranted
            override suspend fun subscribeToService(apiToken: Long) = PushServiceSubscriptionId("sub-$apiToken")
            override suspend fun unlockDevice() = Unit
        }
        val devices = DeviceRegistrationRepository(PushNotificationsRemoteImpl(session.remoteApi), PushPreferencesImpl(PreferencesProvider(context)), pushService)
        val profile = ProfileRepositoryImpl(UserRemoteImpl(session.remoteApi), UserIdLocal(PreferencesProvider(context)), WebDataCleaner(ContextHolder(context)))
        val texts = CommonErrorHolder(session.texts)
        DataSyncManager(devices, profile, SubscribeToPushNotificationServiceUseCase(devices), PermissionChecker(devices, java.time.Clock.systemUTC(), CompositeTracker(emptyList()))).execute()
        val config = DeviceConfigProvider(devices, session.errorMapper())
        assertEquals(Either.Success(true), config.fetchConfig())
        assertEquals(Either.Success(Unit), UnregisterDeviceUseCase(devices, session.errorMapper()).execute())
        assertEquals(Either.Success(false), config.fetchConfig())
        assertEquals(Either.Success(true), RegisterDeviceUseCase(devices, session.errorMapper(), texts).execute())
        assertEquals(Either.Success(true), config.fetchConfig())
    }
}
