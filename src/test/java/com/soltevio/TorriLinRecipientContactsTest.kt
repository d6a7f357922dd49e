package com.soltevio

import android.Manifest
import app.core.Either
import app.home.section.SubscriptionContext
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import com.soltevio.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The data-sharing screen's recipient step with the contacts permission granted: the phone's
 * contacts (the fake contacts provider) are listed, and picking one leads to
 * the summary for that number.
 */
@RunWith(RobolectricTestRunner::class)
class TorriLinRecipientContactsTest : ScreenTest() {

    @Test
    fun aContactPickedOnTheRecipientStepLeadsToTheSummaryForItsNumber() {
        val session = signIn()
        useFakeContacts()
        val primary = runBlocking { (SubscriptionRemoteImpl(session.remoteApi).getMySubscriptions() as Either.Success).value }.subscriptions.single { it.isPrimary }
        val main = StartApp.launch("com.soltevio.ui.main.MainActivity", null, 1) as MainActivity
        main.navigator.openTorriLin(SubscriptionContext(primary.uuid))
        val sharing = open(nextStarted(60, 20, "com.soltevio.ui.torriLin.TorriLinActivity"), settleFor = 0)
        repeat(50) { if (!text(sharing, layOut = true).contains("Data available to share")) settle() }
        press(sharing, "Share data", layOut = true, settleFor = 3)
        press(sharing, "Continue", layOut = true, settleFor = 3)

        // The contacts are read off the main thread; this waits (in real time) for them to show.
        repeat(50) { if (!text(sharing, layOut = true).contains("Anna Nowak")) settle() }
        var shown = text(sharing, layOut = true)
        assertTrue(shown, listOf("Who gets the data?", "Anna Nowak", "Piotr Lis").all { shown.contains(it) })
        assertFalse(shown, shown.contains("Ewa Kot"))

        press(sharing, "Piotr Lis", layOut = true, settleFor = 3)
        press(sharing, "Continue", layOut = true, settleFor = 3)
        shown = text(sharing, layOut = true)
        assertTrue(shown, listOf("Data to share", "Recipient", "+48 700 300 400").all { shown.contains(it) })

        // Back from the summary leads to the recipient step again, whose contacts load anew.
        (sharing as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        repeat(50) { if (!text(sharing, layOut = true).contains("Anna Nowak")) settle() }
        shown = text(sharing, layOut = true)
        assertTrue(shown, listOf("Who gets the data?", "Anna Nowak", "Piotr Lis").all { shown.contains(it) })
        // Compose's frame dispatcher outlives the test in this JVM: a frame still asked for by the
        // layout above would never come, and later tests' screens would wait for it forever.
        settle()
    }

    @Test
    fun withoutTheContactsPermissionTheRecipientStepAsksForIt() {
        val session = signIn()
        val primary = runBlocking { (SubscriptionRemoteImpl(session.remoteApi).getMySubscriptions() as Either.Success).value }.subscriptions.single { it.isPrimary }
        val main = StartApp.launch("com.soltevio.ui.main.MainActivity", null, 1) as MainActivity
        main.navigator.openTorriLin(SubscriptionContext(primary.uuid))
        val sharing = open(nextStarted(60, 20, "com.soltevio.ui.torriLin.TorriLinActivity"), settleFor = 0)
        repeat(50) { if (!text(sharing, layOut = true).contains("Data available to share")) settle() }
        press(sharing, "Share data", layOut = true, settleFor = 3)
        press(sharing, "Continue", layOut = true, settleFor = 3)
        val shown = text(sharing, layOut = true)
        assertTrue(shown, listOf("Allow access to your contacts to pick the recipient from them.", "Privacy policy").all { shown.contains(it) })
        // The prompt's button asks Android for the permission.
        press(sharing, "Allow access", layOut = true, settleFor = 1)
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), shadowOf(sharing).lastRequestedPermission.requestedPermissions.toList())
        settle()
    }

    @Test
    fun theContactSearchRunsOverAllTheContactsNotThePreviousMatches() {
        val search = app.contacts2.ContactSearch(app.di.DialCodeProvider(object : app.network.api.PhoneNumberRepository { override fun getLabel() = "48" }))
        val feature = app.torrilin.TorriLinStateMachine(
            app.torrilin.TorriLinUseCases(null, null, null, null, null, null, null, null, search, null),
            app.torrilin.TorriLinDependencies(app.navigation4.AppNavigator()), io.reactivex.rxjava3.disposables.CompositeDisposable(),
        )
        val anna = app.ui.state.SelectableItem(app.contact.Contact(1, "Anna Nowak", "AN", "600100200", null))
        val piotr = app.ui.state.SelectableItem(app.contact.Contact(2, "Piotr Lis", "PL", "700300400", null))
        val narrowed = app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsPermitted(listOf(anna, piotr), listOf(piotr), "Pio")
        // "Now" matches none of the previous matches but one of all the contacts; the full list stays.
        val found = (app.torrilin.ContactsSearchUseCase(feature, app.torrilin.FindContactsWish("Now")).apply(narrowed) as io.reactivex.rxjava3.core.Observable<*>).blockingFirst()
        assertEquals(app.torrilin.UpdateContactsEffect(narrowed.copy(filteredContacts = listOf(anna), searchQuery = "Now")), found)
    }
}
