// Stand-in adapter for U0.F_2 (androidx.compose.ui.text.TextStyle): the shrunk default-mask constructor
// call (b) and copy (a). Mask bits 0, 1, 2, 5 and 17 leave color, fontSize, fontWeight, fontFamily and lineHeight at their
// defaults; the other arguments of the shrunk call are placeholders for parameters left at theirs.
package U0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import W.textUnit

object F_2 {
    @JvmStatic fun b(
        color: Long, fontSize: Long, fontWeight: FontWeight?, unused3: Any?, fontFamily: FontFamily?, unused5: Any?,
        unused6: Long, unused7: Any?, unused8: Int, lineHeight: Long, mask: Int
    ): TextStyle = TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        fontFamily = if (mask and 32 != 0) null else fontFamily,
        lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else textUnit(lineHeight)
    )

    /** copy(color, fontSize, fontWeight, fontFamily); mask bits 0, 1, 2 and 5 keep the style's own. */
    @JvmStatic fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, unused5: Long,
        unused6: Int, unused7: Long, unused8: Any?, unused9: Any?, mask: Int
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) style.fontSize else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
        fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily
    )
}
