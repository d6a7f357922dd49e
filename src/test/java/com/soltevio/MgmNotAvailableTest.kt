/*
 * Signs in and opens the not-available screen through the navigator, first for a standard-offer
 * context and then for a data-offer context. It checks each screen's text and that the call option
 * starts a dial intent. A second test only checks that ServiceProvider's accept takes an action
 * without throwing.
 */
package com.soltevio

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.action.Action
import app.home.section.SubscriptionContext
import app.mgm.ServiceProvider
import app.plans.SubscriptionUuid
import mgm.notavailable.MgmNotAvailableForContext.MgmNotAvailableForDataOfferContext
import mgm.notavailable.MgmNotAvailableForContext.MgmNotAvailableForStandardOfferContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The not-available-for-offer screen, opened through the navigator as its callers open it. */
@RunWith(RobolectricTestRunner::class)
class MgmNotAvailableTest : ScreenTest() {

    @Test
    fun theScreenExplainsTheOfferAndItsOptionsReachTheHelpDesk() {
        signIn()
        // Both screens below get this same subscription context; only the offer kind of the
        // wrapping context differs.
        val subscription = SubscriptionContext(SubscriptionUuid("sub-1"))
        val standard = navigate { it.openMgmNotAvailable(MgmNotAvailableForStandardOfferContext(Action.Migration("Move"), subscription)) }
        assertTrue(text(standard), listOf("Crew is not available for your offer", "Prepaid", "Move to a plan with crew", "Talk to us").all { text(standard).contains(it) })

        val data = navigate { it.openMgmNotAvailable(MgmNotAvailableForDataOfferContext(subscription)) }
        assertTrue(text(data), listOf("Data only", "Save your data: chat with us").all { text(data).contains(it) })
        // The call option dials the help desk's number.
        press(data, "Switch to postpaid: call us", settleFor = 1)
        // Read from the application's shadow, so the dial intent is found among activities started
        // through the application context.
        val dial = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The whole tel: URI, spaces included, must match exactly.
        assertEquals("tel:+48 600 100 200", dial.data.toString())
    }

    @Test
    fun theConsumerMadeWithoutArgumentsTakesAnyValue() {
        // There is no assertion: the test passes if accept returns without an exception.
        ServiceProvider().accept(Action.Migration("Move"))
    }
}
