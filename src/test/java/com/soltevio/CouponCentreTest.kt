package com.soltevio

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.answerAfterReload
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile's coupon centre: a coupon added by its code, shown in use, and removed. */
@RunWith(RobolectricTestRunner::class)
class CouponCentreTest : ScreenTest() {

    @Test
    @Config(qualifiers = "h1400dp")
    fun aCouponAddedByItsCodeShowsInUseAndCanBeRemoved() {
        signIn()
        val profile = mainOnTab(R.id.navigation_profile)
        val coupons = tap(profile, "Coupons")
        settle(5) { text(coupons, layOut = true).contains("Add a coupon") }
        nodes(coupons.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("friend5"))
        settle(1)
        // The stand-in answers the centre's own content load before the add, as in the runs that failed.
        backend.answerAfterReload("POST", "/coupons/")
        press(coupons, "Add", layOut = true)
        settle(10, 50) { text(topWindow(), layOut = true).contains("Coupon added") }
        // Done closes the dialog.
        press(topWindow(), "Done", layOut = true, settleFor = 2)
        assertFalse(text(topWindow(), layOut = true).contains("Coupon added"))
        // The open centre shows the coupon in use.
        settle(10, 50) { text(coupons, layOut = true).contains("FRIEND5") }
        assertTrue(text(coupons), text(coupons).contains("FRIEND5"))
        // Opened again, the coupon centre shows the coupon in use with its benefit and Remove.
        val inUse = tap(profile, "Coupons")
        settle(10, 50) { text(inUse, layOut = true).contains("FRIEND5") }
        assertTrue(text(inUse), listOf("Your coupon", "FRIEND5", "5 GB", "Remove").all { text(inUse).contains(it) })
        // Remove asks first; its close icon closes the question and keeps the coupon.
        press(inUse, "Remove", layOut = true, settleFor = 3)
        settle(5) { text(topWindow(), layOut = true).contains("Remove the coupon?") }
        nodes(topWindow()).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        settle(3)
        assertFalse(text(topWindow(), layOut = true).contains("Remove the coupon?"))
        assertTrue(text(inUse), text(inUse).contains("FRIEND5"))
        // Confirmed, the question closes, the coupon is gone and a code can be entered again.
        press(inUse, "Remove", layOut = true, settleFor = 3)
        settle(5) { text(topWindow(), layOut = true).contains("Remove the coupon?") }
        settle(3)
        press(topWindow(), "Remove", layOut = true)
        settle(20, 50) { !text(inUse, layOut = true).contains("FRIEND5") }
        assertTrue(text(inUse), text(inUse).contains("Add a coupon") && !text(inUse).contains("FRIEND5"))
        assertFalse(text(topWindow(), layOut = true).contains("Remove the coupon?"))
        // Back leaves the centre.
        (inUse as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle(3) { inUse.isFinishing }
        assertTrue(inUse.isFinishing)
    }
}
