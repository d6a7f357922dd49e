/*
 * Renders a list of content parts as one clickable text, with links underlined and all parts in
 * linkColor. Each link span carries a string annotation tagged with its URL and holding its
 * visible text. On tap, the annotation under the tapped offset is matched back to its HyperLink in
 * parts and passed to onHyperLinkClick; taps outside links do nothing.
 */
@file:JvmName("HyperlinkTextComposable")

package app.ui.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.content.ContentPart
import app.content.HyperLink
import app.content.RegularText

/**
 * JvmName gives Java callers the name HyperlinkText while Kotlin code calls hyperlinkText.
 */
@Composable
@JvmName("HyperlinkText")
fun hyperlinkText(
    parts: List<ContentPart>,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodySmall,
    linkColor: Color = MaterialTheme.colorScheme.onBackground,
    onHyperLinkClick: (HyperLink) -> Unit
) {
    // The annotated string is rebuilt from parts on each composition, with no caching between
    // them.
    val builder = AnnotatedString.Builder()
    
    parts.forEach { part ->
        when (part) {
            // Hyperlinks are annotated with their URL as tag and underlined
            is HyperLink -> {
                // The annotation range opened here covers exactly the characters appended before
                // pop, so only the link's own text resolves to it.
                builder.pushStringAnnotation(
                    tag = part.url, annotation = part.hyperText
                )
                builder.withStyle(
                    style = SpanStyle(
                        color = linkColor,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(part.hyperText)
                }
                // Without pop, the annotation would stay open and extend over every later part to
                // the end of the text.
                builder.pop()
            }
            
            is RegularText -> builder.withStyle(
                style = SpanStyle(color = linkColor)
            ) {
                // Regular text gets no annotation, so a tap on it finds nothing and fires no
                // callback.
                append(part.text)
            }
        }
    }
    
    val annotatedString = builder.toAnnotatedString()
    
    // Passing the same start and end returns annotations covering that character. For example,
    // parts "See " then link "docs" put the link at offsets 4 to 7, so a tap at offset 5 finds it.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                start = offset,
                end = offset
            ).firstOrNull()?.let { annotation ->
                parts.firstNotNullOfOrNull { part ->
                    when {
                        // Matches on both URL and visible text, so links with the same text but
                        // different addresses resolve to the one that was clicked.
                        part is HyperLink && part.url == annotation.tag &&
                            part.hyperText == annotation.item -> part
                        else -> null
                    }
                }?.let(onHyperLinkClick)
            }
        }
    )
}
