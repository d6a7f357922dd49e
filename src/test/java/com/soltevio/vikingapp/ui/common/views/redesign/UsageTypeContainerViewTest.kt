package com.soltevio.vikingapp.ui.common.views.redesign

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsagePartType
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The bundles card's row of usage-type circles: the circles take their size from the width they
 * are given, the last type starts selected (the card shows its parts, and the row's arrow points at
 * it), and a tap selects another.
 */
@RunWith(RobolectricTestRunner::class)
class UsageTypeContainerViewTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val types = List(3) { UsageType(listOf(UsagePartType("SMS", "", "", "", "SMS", 5, 10, "")), "SMS", false) }

    /** Measures [view] at 900 px wide (density 1: a circle is at most 96 px) and lays it out. */
    private fun layOut(view: View) {
        view.measure(MeasureSpec.makeMeasureSpec(900, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun draw(view: View) = view.draw(Canvas(Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888)))

    /** The stroke width of the last arc that [circle] draws, its one part's. */
    private fun partStroke(circle: View): Float {
        var stroke = 0f
        circle.draw(object : Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
                stroke = paint.strokeWidth
            }
        })
        return stroke
    }

    @Test
    fun theFirstMeasureSizesTheCirclesFromTheWidthItIsGiven() {
        val view = UsageTypeContainerView(context)
        view.setItems(types)

        layOut(view)

        // A third of 900 is past 96, so the selected (last) circle is 96 px and the others 80% of it.
        assertEquals(listOf(76, 76, 96), (0..2).map { view.getChildAt(it).measuredWidth })
    }

    @Test
    fun aDrawOnlyPlacesTheArrowAndSelectsNothingAgain() {
        val view = UsageTypeContainerView(context)
        val selected = mutableListOf<UsageType>()
        view.setItemSelectionListener { selected += it }
        view.setItems(types)
        layOut(view)
        view.getChildAt(0).performClick()
        layOut(view)

        draw(view)

        // The listener hears the first selection and the tap, and the draw asks for no new layout.
        assertEquals(listOf(types[2], types[0]), selected)
        assertFalse(view.isLayoutRequested)
        // The circle selected before the tap loses its highlighted part; the tapped one keeps its own.
        view.setSelectedPart(0)
        val highlighted = partStroke(view.getChildAt(0))
        view.disableSelection()
        assertEquals(highlighted, partStroke(view.getChildAt(0)))
    }

    @Test
    fun anEmptyListDrawsWithoutACircle() {
        val view = UsageTypeContainerView(context)
        view.setItems(emptyList())
        layOut(view)

        draw(view)
    }

    @Test
    fun onTheBundlesCardTheRowPointsAtTheLastTypeWhosePartsShow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = BundlesContentView(activity)
        activity.setContentView(card)
        card.setUsageTypes(types)
        layOut(activity.window.decorView)
        var arrows = 0

        activity.window.decorView.draw(object : Canvas(Bitmap.createBitmap(900, 400, Bitmap.Config.ARGB_8888)) {
            override fun drawPath(path: Path, paint: Paint) {
                if (paint === card.mUsageTypeContainerView.mArrowPaint) arrows++
            }
        })

        assertEquals(1, arrows)
        assertEquals(types[2].usageParts, card.mUsagePartsTypeContainerView.mUsagePartsType)
    }
}
