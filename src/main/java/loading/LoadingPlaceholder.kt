package loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.loading.shimmer

/**
 * The message centre while it loads: a row of category chips (when [categoriesVisible]) above
 * a few message rows, all as pulsing grey blocks.
 */
@Composable
fun LoadingPlaceholder(categoriesVisible: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (categoriesVisible) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(3) { Box(Modifier.size(80.dp, 32.dp).shimmer()) }
            }
        }
        repeat(4) { Box(Modifier.fillMaxWidth().height(64.dp).shimmer()) }
    }
}
