/*
 * Shows two text parts in one TextView, each in its own typeface, with the second part scaled
 * relative to the first. During construction, setup reads the styled attributes, resolves the
 * fonts and the scale, and then calls setStyledText. Later calls to setStyledText reuse those
 * fonts and that scale.
 */
package com.soltevio.ui.common

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import spans.TypefaceSpan
import styles.CircularProgressStyleable
import com.google.android.material.textview.MaterialTextView

class TwoFontsTextView(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs, 0) {

    private var secondaryScale = 0.75f
    /**
     * Both fonts start as the view's current typeface, so a missing or unloadable font attribute
     * falls back to it.
     */
    private var firstFont: Typeface = typeface
    private var secondaryFont: Typeface = typeface

    init {
        setup(attrs)
    }

    fun setup(attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            CircularProgressStyleable.TwoFontsTextView,
            0, 0
        )

        // Attribute indices: 0 first typeface, 1 first text, 2 secondary typeface, 3 secondary text, 4 secondary scale
        secondaryScale = a.getFloat(4, 0.75f)

        // In the layout editor no font resources are loaded, and both parts use the current
        // typeface.
        if (isInEditMode) {
            firstFont = typeface
            secondaryFont = typeface
        } else {
            val firstFontId = a.getResourceId(0, 0)

            // A resource id of 0 means the attribute is absent. A null result from getFont also
            // falls back to the current typeface.
            firstFont =
                (if (firstFontId == 0) null else ResourcesCompat.getFont(context, firstFontId)) ?: typeface
            val secondaryFontId = a.getResourceId(2, 0)
            secondaryFont = (if (secondaryFontId == 0) null
            else ResourcesCompat.getFont(context, secondaryFontId)) ?: typeface
        }
        // The strings are read before recycle, because the typed array must not be used after it
        // is recycled.
        val first = a.getString(1)
        val second = a.getString(3)
        a.recycle()
        setStyledText(first, second)
    }

    fun setStyledText(first: String?, second: String?) {
        val sb = SpannableStringBuilder()

        val firstSpan = TypefaceSpan(firstFont)
        val firstStart = sb.length
        sb.append(first ?: "")
        // INCLUSIVE_EXCLUSIVE allows the zero-length span that results when first is null or
        // empty.
        sb.setSpan(firstSpan, firstStart, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val secondStart = sb.length
        sb.append(second ?: "")
        val spans = arrayOf<Any>(
            RelativeSizeSpan(secondaryScale),
            TypefaceSpan(secondaryFont)
        )
        for (span in spans) {
            // Both spans cover only the second part. For example, first "12" and second "GB" give
            // ranges 0..2 and 2..4, and "GB" is drawn at 0.75 size.
            sb.setSpan(span, secondStart, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        text = SpannedString(sb)
    }
}
