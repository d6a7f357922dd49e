// Stand-in adapter for f1.h_2 (androidx.compose.ui.text.style.TextAlign, a value class that Java can't
// box itself): a(value) gives, boxed, the TextAlign of that value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package f1

import androidx.compose.ui.text.style.TextAlign

object h_2 {
    @JvmStatic @JvmName("a") fun a(value: Int): TextAlign? = TextAlign.values()[value - 1]
}
