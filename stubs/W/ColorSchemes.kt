// Stand-in wrappers for W.P0_2's colour-scheme builders (androidx.compose.material3.ColorSchemeKt):
// darkColorScheme and lightColorScheme from the first 24 colours in declaration order (primary ...
// onError) as packed Longs; the rest keep their defaults.
package W

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

private fun c(value: Long) = Color(value.toULong())

fun darkScheme(c: LongArray): ColorScheme = darkColorScheme(
    c(c[0]), c(c[1]), c(c[2]), c(c[3]), c(c[4]), c(c[5]), c(c[6]), c(c[7]), c(c[8]), c(c[9]), c(c[10]), c(c[11]),
    c(c[12]), c(c[13]), c(c[14]), c(c[15]), c(c[16]), c(c[17]), c(c[18]), c(c[19]), c(c[20]), c(c[21]), c(c[22]), c(c[23])
)

fun lightScheme(c: LongArray): ColorScheme = lightColorScheme(
    c(c[0]), c(c[1]), c(c[2]), c(c[3]), c(c[4]), c(c[5]), c(c[6]), c(c[7]), c(c[8]), c(c[9]), c(c[10]), c(c[11]),
    c(c[12]), c(c[13]), c(c[14]), c(c[15]), c(c[16]), c(c[17]), c(c[18]), c(c[19]), c(c[20]), c(c[21]), c(c[22]), c(c[23])
)
