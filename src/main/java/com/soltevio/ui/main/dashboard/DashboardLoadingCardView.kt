/*
 * Bridges Compose into view layouts. Content wraps DashboardLoadingContent, which is given this
 * view, in ThemedContent. renderContent draws the shimmering ring graphic, and
 * DashboardLoadingCardContent calls it to place the graphic between its spacers.
 */
package com.soltevio.ui.main.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import app.ui.compose.ThemedContent

class DashboardLoadingCardView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {

    var contentAlignment: Alignment = Alignment.Center

    @Composable
    override fun Content() {
        ThemedContent(false) { DashboardLoadingContent(this).invoke(currentComposer, 0) }
    }

    @Composable
    fun renderContent() {

        // Box stacks its children in order, so each background-coloured circle hides the centre of
        // the shimmer box drawn before it. This leaves 8dp bands: (116-100)/2 and (90-74)/2.
        Box(Modifier.size(116.dp), contentAlignment = Alignment.Center) {

            // Outer ring
            Box(Modifier.size(116.dp).shimmer())
            Box(Modifier.size(100.dp).background(MaterialTheme.colorScheme.background, CircleShape))

            // Inner ring
            Box(Modifier.size(90.dp).shimmer())
            Box(Modifier.size(74.dp).background(MaterialTheme.colorScheme.background, CircleShape))

            // Inner circle
            Box(Modifier.size(64.dp).shimmer())
        }
    }
}
