/*
 * Holds three reusable loading-spinner composables. The first centres a ProgressSpinner in a box
 * that fills the width and the screen height minus 92 dp. The second places a padded
 * CircularProgressIndicator in the secondary colour inside a column. The third shows only a
 * ProgressSpinner.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

object CardSingletons {
    /**
     * Height is read from the current configuration, so an 800 dp tall screen gives a 708 dp box.
     */
    val cardComposable: @Composable () -> Unit = {
        val configuration = LocalConfiguration.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(configuration.screenHeightDp.dp - 92.dp),
            contentAlignment = Alignment.Center
        ) {
            ProgressSpinner()
        }
    }
    /**
     * Its receiver is ColumnScope, so it fits only column content slots; the 20 dp padding
     * surrounds the indicator on every side.
     */
    val elevatedCardComposable: @Composable ColumnScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.padding(20.dp),
            color = MaterialTheme.colorScheme.secondary
        )
    }
    val previewComposable: @Composable () -> Unit = {
        ProgressSpinner()
    }
}
