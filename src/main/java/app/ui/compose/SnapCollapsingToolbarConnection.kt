/*
 * Nested-scroll connection that snaps the collapsing toolbar once a fling ends, collapsing or
 * expanding it according to its current progress.
 */
package app.ui.compose

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import me.onebone.toolbar.CollapsingToolbarScaffoldState as ToolbarScaffoldState

class SnapCollapsingToolbarConnection(val collapsingToolbarState: ToolbarScaffoldState) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val progress = collapsingToolbarState.toolbarState.progress
        // A progress of 0.3 collapses, while 0.5 or above expands.
        if (progress < 0.5) {
            collapsingToolbarState.toolbarState.collapse(-1)
        } else {
            collapsingToolbarState.toolbarState.expand(-1)
        }
        // Reports that none of the remaining velocity was consumed.
        return Velocity.Zero
    }
}
