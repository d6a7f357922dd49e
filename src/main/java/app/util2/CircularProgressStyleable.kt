/*
 * A span that puts one fixed typeface on the paint for both measuring and drawing the spanned
 * text.
 */
package app.util2

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Measures and draws the spanned text in one of the app's fonts.
 */
class CircularProgressStyleable(private val typeface: Typeface) : MetricAffectingSpan() {

    enum class CustomFont {
        MrAlexBold,
        MrAlexLight,
        MrAlexRegular,
        ForoSansBold,
        ForoSansLight,
        ForoSansMedium,
        ForoSansRegular,
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    /**
     * Measuring with the same typeface keeps layout widths matching the drawn glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
