// Stand-in for A.J0_2 (Compose foundation, shrunk): its d() is the padding around a screen's
// scrolling content.
package A

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object J0_2 {
    fun d(): PaddingValues = PaddingValues(16.dp)
}
