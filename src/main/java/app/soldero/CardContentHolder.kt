/*
 * Holds an empty composable lambda that can be used as card content and draws nothing.
 */
package app.soldero

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object CardContentHolder {
    val cardContent: @Composable ColumnScope.() -> Unit = {}
}
