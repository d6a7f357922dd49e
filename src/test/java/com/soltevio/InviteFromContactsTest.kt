package com.soltevio

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The invite screen's "Invite from contacts" opens the contacts screen over the phone's contacts (a
 * fake contacts provider), where the user searches, selects and sends the invitation by SMS.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFromContactsTest : ScreenTest() {

    /** Signed in, with the contacts permission granted: the invite screen's "Invite from contacts" opens the contacts. */
    private fun contactsScreen(): Activity {
        signIn()
        useFakeContacts()
        val main = StartApp.launch("com.soltevio.ui.main.MainActivity", null, 1) as com.soltevio.ui.main.MainActivity
        main.navigator.openInviteCrewMember()
        val invite = open(nextStarted())
        press(invite, "Invite from contacts", layOut = true, settleFor = 3)
        val contacts = open(nextStarted())
        // The contacts are read off the main thread; this waits (in real time) for them to show.
        repeat(50) { if (!text(contacts, layOut = true).contains("Anna Nowak")) settle(1) }
        return contacts
    }

    @Test
    fun aContactSelectedFromTheListGetsTheInvitationBySms() {
        val contacts = contactsScreen()
        assertEquals("com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity", contacts::class.java.name)
        // Only numbers of the country's length (or with its dial code) are listed, sorted by name.
        val shown = text(contacts, layOut = true)
        assertTrue(shown, listOf("Invite from contacts", "Anna Nowak", "Piotr Lis").all { shown.contains(it) })
        assertFalse(shown, shown.contains("Ewa Kot"))
        // Selecting a contact shows the invite button with the count; it sends the SMS to the number.
        press(contacts, "Piotr Lis", layOut = true, settleFor = 3)
        press(contacts, "Invite (1)", layOut = true, settleFor = 3)
        val sms = nextStarted()
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:700300400", sms.data.toString())
        assertTrue(sms.getStringExtra("sms_body")!!, sms.getStringExtra("sms_body")!!.matches(Regex("Join my crew.* https://invite\\.localhost/\\S+")))
    }

    /** Without the contacts permission, the rationale shows and only its "Allow" asks Android; granted, the contacts open. */
    @Test
    fun theContactsRationalesAllowAsksForThePermissionAndTheGrantOpensTheContacts() {
        signIn()
        val invite = navigate { it.openInviteCrewMember() }
        press(invite, "Invite from contacts", layOut = true)
        settle(10) { text(invite, layOut = true).contains("Access your contacts") }
        // The rationale waits for its "Allow": Android is not asked meanwhile.
        settle(5)
        assertTrue(text(invite), text(invite).contains("Access your contacts"))
        assertNull(shadowOf(invite).lastRequestedPermission)
        press(invite, "Allow", layOut = true)
        settle(10) { shadowOf(invite).lastRequestedPermission != null }
        val request = shadowOf(invite).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request?.requestedPermissions?.toList())
        // The user grants it; Android's answer reaches the screen.
        useFakeContacts()
        invite.onRequestPermissionsResult(request!!.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val contacts = "com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity"
        assertEquals(contacts, nextStarted(className = contacts).component!!.className)
    }

    /** The invite screen's "Get a SIM for a friend" opens the backend's SIM page; back closes the screen. */
    @Test
    fun theInviteScreensSimButtonOpensTheSimPageAndBackClosesIt() {
        signIn()
        val invite = navigate { it.openInviteCrewMember() }
        press(invite, "Get a SIM for a friend", layOut = true)
        val page = nextStarted().getSerializableExtra("ARG_INITIAL_DATA") as browser.BrowserContext
        assertTrue(page.url, page.url.startsWith("https://shop.localhost/sim-for-friend"))
        (invite as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle(10) { invite.isFinishing }
        assertTrue(invite.isFinishing)
    }

    @Test
    fun theSearchKeepsTheContactsWhoseNamePartStartsWithTheQueryOrWhoseNumberHoldsIt() {
        val search = app.contacts2.ContactSearch(app.di.DialCodeProvider(object : app.network.api.PhoneNumberRepository { override fun getLabel() = "48" }))
        val contacts = listOf(app.contact.Contact(1, "Anna Nowak", "AN", "600100200", null), app.contact.Contact(2, "Piotr Lis", "PL", "700300400", null))
            .map { app.ui.state.SelectableItem(it) }
        fun names(query: String) = search.filterContacts(app.contacts2.ContactSearch.FilterParams(contacts, query)).map { it.item.name }
        assertEquals(listOf("Anna Nowak"), names("now"))
        // "ow" is inside a name, at the start of no part of it.
        assertEquals(emptyList<String>(), names("ow"))
        // A number matches anywhere after the dial code, spaces left out of the query.
        assertEquals(listOf("Piotr Lis"), names("300 4"))
        assertEquals(listOf("Anna Nowak", "Piotr Lis"), names("+48"))
    }
}
