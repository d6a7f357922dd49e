/*
 * Provides a 48 dp square box that centres the in-app review drawable as an icon, and a second
 * lambda that renders that same icon under the Material button text style.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R

object ComposeSingletons {
    val iconComposable: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(48.dp, 48.dp),
            contentAlignment = Alignment.Center
        ) {
            // The null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                painter = painterResource(R.drawable.ov_icon_in_app_review),
                contentDescription = null
            )
        }
    }
/**
 * The button style reaches only text drawn inside iconComposable, which draws just the icon.
 */
val progressComposable: @Composable () -> Unit = {
ProvideTextStyle(MaterialTheme.typography.button, content = iconComposable)
}
}
