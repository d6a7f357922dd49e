/*
 * Turns Android spanned text into a Compose AnnotatedString. The plain characters are copied
 * first, then each recognised span is applied again as a style over its own start and end.
 */
package textformat

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The text with the styling of a resource's markup kept: bold and italic, underline and colour
 * spans become span styles over the same ranges; other spans are dropped.
 */
fun annotatedStringFrom(text: CharSequence): AnnotatedString {
    val builder = AnnotatedString.Builder(text.toString())
    // A plain string with no spans comes back with its text only.
    if (text is Spanned) {
        for (span in text.getSpans(0, text.length, Any::class.java)) {
            // Any other span, and any StyleSpan whose style is none of these three, gives null and
            // is skipped by the continue.
            val style = when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    else -> null
                }
                is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
                else -> null
            } ?: continue
            // Each range comes from the source text, so overlapping spans keep their own ranges,
            // e.g. bold over 0–4 and underline over 2–8.
            builder.addStyle(style, text.getSpanStart(span), text.getSpanEnd(span))
        }
    }
    return builder.toAnnotatedString()
}
