package com.soltevio

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendSession
import java.io.FileNotFoundException
import java.time.Duration

/**
 * The invite screen's "Invite from contacts" opens the contacts screen over the phone's contacts (a
 * fake contacts provider), where the user searches, selects and sends the invitation by SMS.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFromContactsTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendSession.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    /** The phone's contacts: id, name and number, as the contacts provider answers them. */
    class FakeContacts : ContentProvider() {
        private val contacts = listOf(Triple(1, "Anna Nowak", "600 100 200"), Triple(2, "Piotr Lis", "+48 700 300 400"), Triple(3, "Ewa Kot", "12345"))

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            if (uri == ContactsContract.Contacts.CONTENT_URI) {
                MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER)).apply { contacts.forEach { addRow(arrayOf(it.first.toString(), "1")) } }
            } else {
                MatrixCursor(arrayOf(Phone.RAW_CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                    contacts.filter { it.first.toString() == args?.first() }.forEach { addRow(arrayOf(it.first, it.second, it.third)) }
                }
            }

        override fun openAssetFile(uri: Uri, mode: String) = throw FileNotFoundException(uri.toString())
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun settle(seconds: Int = 3) {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Measures and lays out the Compose content as a frame would (the lists compose their rows then), and reads its text. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun text(activity: Activity): String {
        fun layout(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { layout(view.getChildAt(it)) }
        }
        layout(activity.window.decorView)
        return StringBuilder().also { StartApp.collectText(activity.window.decorView, it) }.toString()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        text(activity)
        val nodes = mutableListOf<SemanticsNode>()
        fun collect(view: View) {
            if (view is ViewRootForTest) nodes += view.semanticsOwner.unmergedRootSemanticsNode.let { root -> generateSequence(listOf(root)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten() }
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        return nodes
    }

    /** Taps the Compose node that shows [label], or the clickable one around it. */
    private fun press(activity: Activity, label: String) {
        var node: SemanticsNode? = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun started(): Intent {
        var next: Intent? = null
        for (step in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity ?: continue
            break
        }
        return next!!
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get().also { settle() }

    /** Signed in, with the contacts permission granted: the invite screen's "Invite from contacts" opens the contacts. */
    private fun contactsScreen(): Activity {
        BackendSession(ApplicationProvider.getApplicationContext(), backend).also { runBlocking { it.signIn() } }
        Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val main = StartApp.launch("com.soltevio.ui.main.MainActivity", null, 1) as com.soltevio.ui.main.MainActivity
        main.navigator.openInviteCrewMember()
        val invite = open(started())
        press(invite, "Invite from contacts")
        val contacts = open(started())
        // The contacts are read off the main thread; this waits (in real time) for them to show.
        repeat(50) { if (!text(contacts).contains("Anna Nowak")) settle(1) }
        return contacts
    }

    @Test
    fun aContactSelectedFromTheListGetsTheInvitationBySms() {
        val contacts = contactsScreen()
        assertEquals("com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity", contacts::class.java.name)
        // Only numbers of the country's length (or with its dial code) are listed, sorted by name.
        val shown = text(contacts)
        assertTrue(shown, listOf("Invite from contacts", "Anna Nowak", "Piotr Lis").all { shown.contains(it) })
        assertFalse(shown, shown.contains("Ewa Kot"))
        // Selecting a contact shows the invite button with the count; it sends the SMS to the number.
        press(contacts, "Piotr Lis")
        press(contacts, "Invite (1)")
        val sms = started()
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:700300400", sms.data.toString())
        assertTrue(sms.getStringExtra("sms_body")!!, sms.getStringExtra("sms_body")!!.matches(Regex("Join my crew.* https://invite\\.localhost/\\S+")))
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
