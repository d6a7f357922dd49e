package com.soltevio

import android.view.View
import androidx.activity.ComponentDialog
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.res.vectorResource
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.analytics.CompositeTracker
import app.analytics.Route2
import app.analytics.Tracker
import app.injection.appComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The services tab's crew dashboard, drawn by its compiled content (ScreenContent, DiscountListContent) with the handlers it creates. */
@RunWith(RobolectricTestRunner::class)
class CrewDashboardTest : ScreenTest() {

    @Test
    fun theNumberOpensThePickerOfTheUsersNumbersAndTheBottomButtonTheInviteScreen() {
        signIn()
        val services = mainOnTab(R.id.navigation_services)
        // The list content (DiscountListContent) draws the discount section: the amount to pay and the crew's progress.
        assertTrue(text(services.window.decorView), text(services.window.decorView).contains("You pay 25PLN\n1/6"))
        // The copy's chart labels name the current and the potential discount beside their amounts.
        assertTrue(text(services.window.decorView), text(services.window.decorView).contains("Current discount\n30 PLN\n5 PLN\nPotential discount\n30 PLN\n30 PLN"))
        // One of the two members topped up: no full discount yet, and the crew's next payment shows.
        assertTrue(text(services.window.decorView), !text(services.window.decorView).contains("Full discount reached") && Regex("Next payment\n\\d\\d \\w+").containsMatchIn(text(services.window.decorView)))
        // The toolbar menu's "How it works" opens the crew's how-it-works page.
        press(services.window.decorView, "menu_icon", byTag = true, settleFor = 1)
        press(topWindow(), "How it works")
        assertTrue(nextStarted().toUri(0).contains("crew/how-it-works"))
        press(services.window.decorView, "48500100200")
        settle(2)
        assertTrue(text(topWindow()), text(topWindow()).contains("48500100201"))
        press(services.window.decorView, "Invite crew members")
        val invite = started()
        assertEquals("com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity", invite::class.java.name)
    }

    /** Each number chosen in the services tab's picker is the one the tab then shows (its reload raced the change). */
    @Test
    fun eachNumberChosenInThePickerIsTheOneTheServicesTabShows() {
        signIn()
        val services = mainOnTab(R.id.navigation_services).window.decorView
        val numbers = listOf("48500100200", "48500100201")
        for (choice in 1..30) {
            press(services, numbers[(choice + 1) % 2], settleFor = 2)
            press(topWindow(), numbers[choice % 2])
            settle(10) { text(services).contains(numbers[choice % 2]) }
            assertTrue("choice $choice: " + text(services), text(services).contains(numbers[choice % 2]))
            // The picker takes one choice a second (in real time), as a double tap counts once.
            settle(2, sleepMs = 50)
        }
    }

    @Test
    fun thePickerShowsTheCrewDiscountOfTheNumberThatHasOneAndTheDataOnlyNumberWithItsIcon() {
        signIn()
        val services = mainOnTab(R.id.navigation_services)
        press(services.window.decorView, "48500100200")
        settle(2)
        val picker = topWindow()
        // The list shows its title (a sticky header) over the numbers.
        assertTrue(text(picker), text(picker).contains("Your numbers"))
        // The primary number's active crew discount (5 PLN at the stand-in), negated and formatted.
        assertTrue(text(picker), text(picker).contains("48500100200\n-5 PLN\nCrew discount"))
        // The numbers' icons in their order: the data-only number (a load tariff) gets its own.
        val default = outline(R.drawable.ic_access_anytime_outlined)
        val dataOnly = outline(R.drawable.ic_globe_outline)
        assertEquals(listOf(default, dataOnly), icons(picker).filter { it == default || it == dataOnly })
        // Back on the open picker closes the picker only.
        val sheet = ShadowDialog.getLatestDialog() as ComponentDialog
        sheet.onBackPressedDispatcher.onBackPressed()
        settle(2)
        assertTrue(!sheet.isShowing && !services.isFinishing)
    }

    @Test
    fun orderANewNumberInThePickerOfEitherTabOpensTheOffersLinkAndIsTrackedForItsTab() {
        signIn()
        val paths = mutableListOf<String>()
        val tracker = appComponent(ApplicationProvider.getApplicationContext()).getFeatureFlags()
        CompositeTracker::class.java.getDeclaredField("trackers").apply { isAccessible = true }.set(tracker, tracker.trackers + object : Tracker {
            override fun trackEvent(event: AnalyticsEvent) { if (event.eventName == "order_new_simcard_cta_click") paths += event.path }
            override fun trackSession(session: Route2) = Unit
        })
        for (tab in listOf(R.id.navigation_services, R.id.navigation_dashboard)) {
            press(mainOnTab(tab).window.decorView, "48500100200", settleFor = 2)
            press(topWindow(), "Order a new number")
            assertTrue(nextStarted().toUri(0).startsWith("https://shop.localhost/new-number"))
        }
        assertEquals(listOf("/mgm/dashboard", "/dashboard"), paths)
    }

    /** With every member topped up but fewer than the target, the predicted discount is still the potential one. */
    @Test
    fun aCrewWhoseMembersAllToppedUpBelowTheTargetShowsNoFullDiscount() {
        signIn()
        val anna = (backend.javaClass.getDeclaredField("accounts").apply { isAccessible = true }.get(backend) as Map<*, *>)["anna@example.com"]!!
        @Suppress("UNCHECKED_CAST")
        val marta = (anna.javaClass.getDeclaredField("crew").apply { isAccessible = true }.get(anna) as List<MutableMap<String, Any>>)[1]
        marta["status"] = "active"
        try {
            val shown = text(mainOnTab(R.id.navigation_services).window.decorView)
            assertTrue(shown, shown.contains("2/6") && !shown.contains("Full discount reached"))
        } finally {
            marta["status"] = "inactive"
        }
    }

    private fun outline(id: Int): List<PathNode> =
        (ImageVector.vectorResource(null, ApplicationProvider.getApplicationContext<android.app.Application>().resources, id).root.first() as VectorPath).pathData

    /** The outlines of the vector icons drawn under [root], in the layout's order (Compose keeps the painter's vector to itself). */
    @Suppress("UNCHECKED_CAST")
    private fun icons(root: View): List<List<PathNode>> {
        fun Any.get(getter: String): Any = javaClass.getMethod(getter).invoke(this)
        val icons = mutableListOf<List<PathNode>>()
        fun walk(node: Any) {
            for (info in (node as LayoutInfo).getModifierInfo()) {
                val painter = (info.modifier as? InspectableValue)?.inspectableElements?.firstOrNull { it.name == "painter" }?.value as? VectorPainter ?: continue
                val group = painter.get("getVector\$ui_release").get("getRoot")
                val paths = group.javaClass.getDeclaredField("children").apply { isAccessible = true }.get(group) as List<Any>
                icons += paths.first().get("getPathData") as List<PathNode>
            }
            (node.get("getChildren\$ui_release") as List<Any>).forEach(::walk)
        }
        fun views(view: View) {
            if (view is ViewRootForTest) walk(view.get("getRoot"))
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { views(view.getChildAt(it)) }
        }
        views(root)
        return icons
    }
}
