// Stand-in adapter for E.s0_2, foundation-layout's PaddingValuesImpl (internal to the library) under its
// shrunk name: the four paddings in dp, handed on to PaddingValues(start, top, end, bottom).
package E

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class s0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
