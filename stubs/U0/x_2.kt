// Stand-in adapter for U0.x_2 (androidx.compose.ui.text.SpanStyle): the shrunk default-mask constructor
// call. Mask bits 0, 2 and 5 leave color, fontWeight and fontFamily at their defaults; the other
// arguments of the shrunk call are placeholders for parameters left at theirs.
package U0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object x_2 {
    @JvmStatic fun b(
        color: Long, unused1: Long, fontWeight: FontWeight?, unused3: Any?, unused4: Any?, fontFamily: FontFamily?, unused6: Any?,
        unused7: Long, unused8: Any?, unused9: Any?, unused10: Any?, unused11: Long, unused12: Any?, unused13: Any?, mask: Int
    ): SpanStyle = SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        fontFamily = if (mask and 32 != 0) null else fontFamily
    )
}
