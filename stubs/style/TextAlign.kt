// Stand-in adapter for style.TextAlign: Compose's TextAlign (androidx.compose.ui.text.style) under another
// package name, built from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) as compiled code does.
package style

import androidx.compose.ui.text.style.TextAlign

fun TextAlign(value: Int): TextAlign = TextAlign.values()[value - 1]
