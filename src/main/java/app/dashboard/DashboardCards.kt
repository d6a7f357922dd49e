/*
 * Holds a footer composable that draws a DashboardCard whose column content is empty.
 */
package app.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.dashboard.DashboardCard

object DashboardCards {
    private val dashboardCardContent: @Composable ColumnScope.() -> Unit = {
    }
    val dashboardCardFooter: @Composable () -> Unit = {
        DashboardCard(content = dashboardCardContent)
    }
}
