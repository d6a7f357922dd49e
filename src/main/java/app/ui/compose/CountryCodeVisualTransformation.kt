/*
 * Shows raw phone input after the country-code prefix, in groups of three characters each led by a
 * space, and maps cursor offsets both ways between raw and shown text.
 */
package app.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.max

class CountryCodeVisualTransformation(
    private val countryCodeWithPlus: String
) : VisualTransformation {

    private val prefixLength = countryCodeWithPlus.length

    override fun filter(text: AnnotatedString): TransformedText {
        val groupSize = 3

        val groups = text.chunked(groupSize)
        val formatted = buildString {
            append(countryCodeWithPlus)
            groups.forEach { group -> append(" $group") }
        }

        val offsetMapping = object : OffsetMapping {

            override fun originalToTransformed(offset: Int): Int {
                // one space before every group of digits
                val spaces = (offset + 2) / groupSize
                // With a three-character prefix, raw offset 4 gets (4+2)/3 = 2 spaces, so 4+3+2 =
                // 9, just after the fourth character in the shown text.
                return offset + prefixLength + spaces
            }

            override fun transformedToOriginal(offset: Int): Int {
                val withoutPrefix = offset - prefixLength
                val spaces = (withoutPrefix + 3) / (groupSize + 1)
                // This reverses the mapping: shown offset 9 gives 6 − (6+3)/4 = 4, and offsets
                // inside the prefix go negative and are clamped to 0.
                return max(0, withoutPrefix - spaces)
            }
        }

        return TransformedText(
            AnnotatedString(formatted),
            offsetMapping
        )
    }
}
