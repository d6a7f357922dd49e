/*
 * Draws strings into ARGB_8888 bitmaps for widget image views. The three single-line entry points
 * resolve their inputs and feed renderTextBitmap. It builds a paint with createPaint, takes the
 * height from computeLineHeight and the width from the measured text. renderLines stacks several
 * lines in the inter font at text_compact size. Empty text or an empty line list gives null, and a
 * font that cannot be loaded throws through !!.
 */
package app.widget3

import app.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import androidx.annotation.ColorInt
import app.util2.DimensionUtils
import androidx.core.content.res.ResourcesCompat as FontLoader
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

object TextBitmaps {
    /**
     * Resolves the text and colour resources, then draws without a shadow.
     */
    fun renderResource(
        context: Context,
        textResourceId: Int,
        fontId: Int,
        textSizeId: Int,
        textColorResourceId: Int,
        applyDescent: Boolean = true,
        heightOffset: Int = 0,
    ): Bitmap? {
        val string = context.getString(textResourceId)
        val color = context.getColor(textColorResourceId)
        return renderTextBitmap(
            context = context,
            text = string,
            fontId = fontId,
            textSizeId = textSizeId,
            color = color,
            applyDescent = applyDescent,
            heightOffset = heightOffset,
            withShadow = false,
        )
    }

    /**
     * Always uses rubikhandwriting, takes a colour resource id, and adds no shadow or height
     * offset.
     */
    fun renderText(
        context: Context,
        text: String,
        textSizeId: Int,
        textColorResourceId: Int,
        applyDescent: Boolean = true,
    ): Bitmap? {
        return renderTextBitmap(
            context = context,
            text = text,
            fontId = R.font.rubikhandwriting,
            textSizeId = textSizeId,
            color = context.getColor(textColorResourceId),
            applyDescent = applyDescent,
            heightOffset = 0,
            withShadow = false,
        )
    }

    /**
     * Takes an already resolved colour int, not a resource id, and lets the caller choose the
     * shadow.
     */
    fun renderTextWithFlags(
        context: Context,
        text: String,
        fontId: Int,
        textSizeId: Int,
        @ColorInt color: Int,
        applyDescent: Boolean = true,
        withShadow: Boolean,
    ): Bitmap? {
        return renderTextBitmap(
            context = context,
            text = text,
            fontId = fontId,
            textSizeId = textSizeId,
            color = color,
            applyDescent = applyDescent,
            heightOffset = 0,
            withShadow = withShadow,
        )
    }

    fun renderTextBitmap(
        context: Context,
        text: String,
        fontId: Int,
        textSizeId: Int,
        @ColorInt color: Int,
        applyDescent: Boolean,
        heightOffset: Int,
        withShadow: Boolean,
    ): Bitmap? {
        val resources = context.resources
        val typeface = FontLoader.getFont(context, fontId)!!
        // A pixel size from getDimensionPixelSize, later set directly as the paint's textSize.
        val textSizeDp = resources.getDimensionPixelSize(textSizeId).toFloat()

        // The font is loaded before this check, so a missing font throws even for empty text.
        if (text.isEmpty()) {
            return null
        }

        val paint: TextPaint = createPaint(context, typeface, textSizeDp, color, withShadow)
        val metrics = paint.fontMetrics
        val height = computeLineHeight(
            context = context,
            textSizeDp = textSizeDp,
            heightOffset = heightOffset,
            applyDescent = applyDescent,
            withShadow = withShadow,
            metrics = metrics,
        )

        // max keeps the width at least 1, since Bitmap.createBitmap rejects a zero width.
        val width = max(1, paint.measureText(text).roundToInt())
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // E.g. size 36, density 2 with shadow, descent 8.4 and applyDescent: height 38, baseline
        // 38 − 2 − 9 = 27. Without applyDescent the height is ceil(29.6) = 30 and the baseline is
        // 28.
        val baseline = height -
            (if (withShadow) 1.0f * resources.displayMetrics.density else 0.0f) -
            (if (applyDescent) ceil(metrics.descent.toDouble()).toFloat() else 0.0f)
        canvas.drawText(text, 0.0f, baseline, paint)
        return bitmap
    }

    /**
     * Here color is a resource id, resolved with getColor below.
     */
    fun renderLines(
        context: Context,
        lines: List<String>,
        color: Int,
    ): Bitmap? {
        if (lines.isEmpty()) {
            return null
        }
        val textSizeDp = context.resources.getDimensionPixelSize(R.dimen.text_compact).toFloat()
        val typeface = FontLoader.getFont(context, R.font.inter)!!
        val paint = createPaint(
            context = context,
            typeface = typeface,
            textSizeDp = textSizeDp,
            color = context.getColor(color),
            withShadow = false,
        )
        val metrics = paint.fontMetrics
        val heightOfSingleLine = computeLineHeight(
            context = context,
            textSizeDp = textSizeDp,
            heightOffset = 0,
            applyDescent = true,
            withShadow = false,
            metrics = metrics,
        ).toFloat()
        // Rows are 1.5 single-line heights apart: a 30 px line gives 45 px rows, and three lines
        // give a 135 px bitmap.
        val scaledLineHeight = heightOfSingleLine * 1.5f

        val widthMax = max(1, lines.maxOf { paint.measureText(it).roundToInt() })
        // Despite its name this is the bitmap height: the line count times the row height, rounded
        // up.
        val widthFull = Math.ceil((lines.size * scaledLineHeight).toDouble()).toInt()

        val bitmap = Bitmap.createBitmap(widthMax, widthFull, Bitmap.Config.ARGB_8888)
        // The first baseline sits one line height minus the rounded-up descent from the top, e.g.
        // 30 − 8 = 22, then 67 and 112 for the next rows.
        val baseline = heightOfSingleLine - 0.0f - ceil(metrics.descent.toDouble()).toFloat()
        val canvas = Canvas(bitmap)
        lines.forEachIndexed { i, line ->
            canvas.drawText(line, 0.0f, baseline + (i * scaledLineHeight), paint)
        }
        return bitmap
    }

    /**
     * textSizeDp goes straight into textSize, so callers pass pixels. The shadow has a 1 dp blur
     * and a 1 dp downward offset, in shadow_darkish.
     */
    fun createPaint(
        context: Context,
        typeface: Typeface,
        textSizeDp: Float,
        @ColorInt color: Int,
        withShadow: Boolean,
    ): TextPaint {
        return TextPaint().apply {
            this.typeface = typeface
            this.textSize = textSizeDp
            isAntiAlias = true
            isSubpixelText = true
            this.color = color
            textAlign = Paint.Align.LEFT
            if (withShadow) {
                setShadowLayer(
                    DimensionUtils.dpToPx(context, 1).toFloat(),
                    0.0f,
                    DimensionUtils.dpToPx(context, 1).toFloat(),
                    context.getColor(R.color.shadow_darkish),
                )
            }
        }
    }

    /**
     * Height is the ceiling of the text size, plus one density unit for a shadow, plus
     * heightOffset, minus the descent only when applyDescent is false. E.g. 36 + 2 + 0 = 38 with a
     * shadow and the descent applied.
     */
    fun computeLineHeight(
        context: Context,
        textSizeDp: Float,
        heightOffset: Int,
        applyDescent: Boolean,
        withShadow: Boolean,
        metrics: Paint.FontMetrics,
    ): Int {
        return ceil(
            textSizeDp +
                (if (withShadow) 1.0f * context.resources.displayMetrics.density else 0.0f) +
                heightOffset -
                if (applyDescent) 0.0f else metrics.descent,
        ).toInt()
    }
}
