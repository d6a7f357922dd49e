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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.soltevio.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.BackendSession
import java.io.FileNotFoundException
import java.time.Duration

/** The screen tests' shared helpers: the backend stand-in each test class runs against, and opening, reading and tapping the screens. */
abstract class ScreenTest {
    companion object {
        /** Started before the test class (so app.api.url points the app at it), stopped after. */
        lateinit var backend: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendSession.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}

internal fun signIn() = BackendSession(ApplicationProvider.getApplicationContext(), ScreenTest.backend).also { runBlocking { it.signIn() } }

/** Runs the main looper for [seconds] (in 100 ms steps, sleeping [sleepMs] real milliseconds each, as the screens load over the network), or until [until] holds. */
fun settle(seconds: Int = 3, sleepMs: Long = 20, until: () -> Boolean = { false }) {
    for (step in 0 until seconds * 10) {
        if (until()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(sleepMs)
    }
}

/** Measures and lays out the Compose content as a frame would, which Robolectric doesn't draw by itself. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun layOut(view: View) {
    if (view is ViewRootForTest) view.measureAndLayoutForTest()
    if (view is android.view.ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
}

/** The text shown under [view], laid out first if [layOut] (lists compose their rows then). */
fun text(view: View, layOut: Boolean = false): String {
    if (layOut) layOut(view)
    return StringBuilder().also { StartApp.collectText(view, it) }.toString()
}

fun text(activity: Activity, layOut: Boolean = false) = text(activity.window.decorView, layOut)

/** The Compose semantics nodes under [root]. */
fun nodes(root: View): List<SemanticsNode> {
    val nodes = mutableListOf<SemanticsNode>()
    fun collect(view: View) {
        if (view is ViewRootForTest) nodes += generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
    }
    collect(root)
    return nodes
}

/**
 * Taps the shown text view or Compose node under [root] that reads [label] (or the Compose node
 * tagged [label] if [byTag]), or the clickable one around it; the content is laid out first if
 * [layOut], and the looper runs for [settleFor] seconds after.
 */
fun press(root: View, label: String, byTag: Boolean = false, layOut: Boolean = false, settleFor: Int = 0) {
    if (layOut) layOut(root)
    fun find(view: View): View? = when {
        view is android.widget.TextView && view.text.toString() == label && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view = if (byTag) null else find(root)
    if (view != null) {
        val found = view
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: found).performClick()
    } else {
        var node: SemanticsNode? = nodes(root).firstOrNull {
            if (byTag) it.config.getOrNull(SemanticsProperties.TestTag) == label else it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true
        } ?: throw AssertionError("no $label in " + text(root))
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
    settle(settleFor)
}

fun press(activity: Activity, label: String, layOut: Boolean = false, settleFor: Int = 0) = press(activity.window.decorView, label, false, layOut, settleFor)

/** Whether the Compose control under [root] that reads [label] takes taps (a disabled one shows, but a user's tap does nothing). */
fun enabled(root: View, label: String): Boolean =
    generateSequence(nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }) { it.parent }
        .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config.getOrNull(SemanticsProperties.Disabled) == null

/** The root view of the window opened last (a popup menu or dialog above the activity). */
@Suppress("UNCHECKED_CAST")
fun topWindow(): View = Class.forName("android.view.WindowManagerGlobal").let { global ->
    (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>).last()
}

/** The next activity started (of [className], if given); the screens load over the network, so this waits up to [seconds] (in real time too). */
fun nextStarted(seconds: Int = 10, sleepMs: Long = 50, className: String? = null): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
    var next: Intent? = null
    settle(seconds, sleepMs) { app.nextStartedActivity?.takeIf { className == null || it.component?.className == className }?.also { next = it } != null }
    return next ?: throw AssertionError("no activity started")
}

/** The activity that [open] built last, to end it as Android ends a finished one. */
var opened: ActivityController<out Activity>? = null

/** Builds and sets up the activity that [intent] starts, then runs the looper for [settleFor] seconds. */
fun open(intent: Intent, settleFor: Int = 3): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().also { opened = it }.get().also { settle(settleFor) }

/** The activity started next, opened. */
fun started(settleFor: Int = 3): Activity = open(nextStarted(), settleFor)

/** Taps what reads [label] on [activity] and returns the activity that it starts. */
fun tap(activity: Activity, label: String): Activity {
    press(activity, label)
    return started()
}

/** Opens the screen that [open] asks the main screen's navigator for, as the program's callers do. */
fun navigate(settleFor: Int = 3, open: (app.navigation4.AppNavigator) -> Unit): Activity {
    open((StartApp.launch("com.soltevio.ui.main.MainActivity", null, 1) as MainActivity).navigator)
    return started(settleFor)
}

/** The main screen on its bottom navigation's [tab]. */
fun mainOnTab(tab: Int): Activity {
    val main = StartApp.launch("com.soltevio.ui.main.MainActivity", null, 2)
    main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = tab
    settle()
    return main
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

/** The fake contacts as the phone's, with the contacts permission granted. */
fun useFakeContacts() {
    Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
    shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.READ_CONTACTS)
}
