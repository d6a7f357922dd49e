/*
 * Builds an OffersRecyclerView over two offers, selects the second, lays the list out at a fixed
 * size and taps the second row. The first offer is current and has no discount; the second has
 * one. The tap must reach onItemClick subscribers, and the rows must show the selection, the
 * current badge and a struck-through price from before the discount.
 */
package com.soltevio.ui.topup.offer

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.soltevio.R
import offers.OfferItem
import offers.OfferMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The offer list's job on the top-up offer screen: it shows each offer with its badge and
 * discount, marks the selected one, and a tap hands that offer on.
 */
@RunWith(RobolectricTestRunner::class)
class OffersRecyclerViewTest {

    /**
     * The fourth argument is true and there is no discount, so this is the row expected to show
     * the current badge and hide the discount container.
     */
    private val current = OfferItem("1", "10 PLN", "Small", true, arrayListOf(), null, null)
    private val discounted = OfferItem(
        "2", "20 PLN", "Big", false, arrayListOf(),
        OfferItem.OfferDiscount("-25", "%", "26 PLN", "", OfferMessage("", "")), null
    )

    @Test
    fun tappingAnOfferHandsItOnAndTheSelectedOneIsMarked() {
        val list = OffersRecyclerView(ApplicationProvider.getApplicationContext<Context>(), null)
        list.setupItems(listOf(current, discounted))
        list.selectedOfferItem = discounted
        // Without a measure and layout the RecyclerView creates no child rows, so getChildAt below
        // would have nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 600)
        // Subscribed before the click so that the emitted offer is recorded.
        val taps = list.onItemClick.test()

        list.getChildAt(1).performClick()

        taps.assertValues(discounted)
        assertTrue(list.getChildAt(1).isSelected)
        assertFalse(list.getChildAt(0).isSelected)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.current_badge).visibility)
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.discount_container).visibility)
        val before = list.getChildAt(1).findViewById<TextView>(R.id.amount_before_discount)
        assertEquals("26 PLN", before.text.toString())
        assertTrue(before.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
    }
}
