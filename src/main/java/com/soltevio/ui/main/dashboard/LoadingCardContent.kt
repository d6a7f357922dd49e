/*
 * Lays out the loading card placeholder in a centred, full-width column: the shimmering ring
 * graphic from DashboardLoadingCardView.renderContent, followed by two shimmering text bars.
 */
package com.soltevio.ui.main.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import app.ui.theme.contentTopPadding
import app.ui.theme.textLineSpacing

// Placeholder content of the dashboard card while it is loading.
@Composable
internal fun ColumnScope.DashboardLoadingCardContent(view: DashboardLoadingCardView) {

    // Padding is applied twice, 10dp on all sides and then contentTopPadding() on top of that, so
    // the top inset is 10dp plus that value.
    Column(
        Modifier.fillMaxWidth().padding(10.dp).padding(top = contentTopPadding()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(Modifier.height(26.dp))

        view.renderContent()

        Spacer(Modifier.height(30.dp))

        // An empty string still takes one bodySmall line of height, so the fixed width gives a
        // shimmering bar shaped like a line of text.
        Text("", Modifier.width(150.dp).shimmer(), style = MaterialTheme.typography.bodySmall)

        Spacer(Modifier.height(textLineSpacing()))

        Text("", Modifier.width(50.dp).shimmer(), style = MaterialTheme.typography.bodySmall)
    }
}
