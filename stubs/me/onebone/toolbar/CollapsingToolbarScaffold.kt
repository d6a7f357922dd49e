// Stand-in for me.onebone:toolbar-compose (collapsing toolbar for Compose), which no registry here
// serves: a scaffold whose toolbar shrinks from its tallest child's height to its smallest child's
// as the body scrolls up, and grows back once the body has scrolled to its top.
package me.onebone.toolbar

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

@Stable
class CollapsingToolbarState {
    var height by mutableIntStateOf(Int.MAX_VALUE)
        private set
    var minHeight by mutableIntStateOf(0)
        internal set
    var maxHeight by mutableIntStateOf(Int.MAX_VALUE)
        internal set

    /** 1 when expanded, 0 when collapsed. */
    val progress: Float
        get() = if (maxHeight <= minHeight || maxHeight == Int.MAX_VALUE) 0f
        else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    internal fun bound(min: Int, max: Int) {
        minHeight = min
        maxHeight = max
        height = height.coerceIn(min, max)
    }

    /** Moves the height by [delta] pixels within its range and returns the part it took. */
    internal fun dispatchRawDelta(delta: Float): Float {
        val target = (height + delta).coerceIn(minHeight.toFloat(), maxHeight.toFloat())
        val taken = target - height
        height = target.roundToInt()
        return taken
    }

    suspend fun expand(duration: Int = 200) = animateTo(maxHeight, duration)

    suspend fun collapse(duration: Int = 200) = animateTo(minHeight, duration)

    private suspend fun animateTo(target: Int, duration: Int) {
        if (duration <= 0 || height == Int.MAX_VALUE) {
            height = target
            return
        }
        animate(height.toFloat(), target.toFloat(), animationSpec = tween(duration)) { value, _ ->
            height = value.roundToInt()
        }
    }
}

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

/**
 * This stub keeps the state with remember only, so the toolbar's height starts over after a
 * configuration change or process restart, unlike the library, which keeps it with
 * rememberSaveable.
 */
@Composable
fun rememberCollapsingToolbarState(): CollapsingToolbarState = remember { CollapsingToolbarState() }

@Composable
fun rememberCollapsingToolbarScaffoldState(
    toolbarState: CollapsingToolbarState = rememberCollapsingToolbarState()
): CollapsingToolbarScaffoldState = remember(toolbarState) { CollapsingToolbarScaffoldState(toolbarState) }

enum class ScrollStrategy {
    /** The toolbar collapses before the body scrolls, and expands after the body reaches its top. */
    ExitUntilCollapsed;

    internal fun connection(state: CollapsingToolbarState): NestedScrollConnection =
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y < 0) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero
        }
}

interface CollapsingToolbarScope {
    /** The library scrolls such a child at [ratio] of the collapse; here every child stays at the toolbar's top. */
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier = this

    /** Keeps the child at the toolbar's top while it collapses, where this stand-in places every child. */
    fun Modifier.pin(): Modifier = this
}

interface CollapsingToolbarScaffoldScope

private object ToolbarScopeInstance : CollapsingToolbarScope

private object ScaffoldScopeInstance : CollapsingToolbarScaffoldScope

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbarModifier: Modifier = Modifier,
    toolbarClipToBounds: Boolean = true,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit
) {
    val toolbarState = state.toolbarState
    val connection = remember(scrollStrategy, toolbarState) { scrollStrategy.connection(toolbarState) }
    Layout(
        content = {
            CollapsingToolbar(
                modifier = if (toolbarClipToBounds) toolbarModifier.clipToBounds() else toolbarModifier,
                state = toolbarState,
                content = toolbar
            )
            Box { ScaffoldScopeInstance.body() }
        },
        modifier = modifier.nestedScroll(connection)
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarPlaceable = measurables[0].measure(loose)
        val bodyHeight = if (constraints.hasBoundedHeight) {
            (constraints.maxHeight - toolbarPlaceable.height).coerceAtLeast(0)
        } else Constraints.Infinity
        val bodyPlaceable = measurables[1].measure(loose.copy(maxHeight = bodyHeight))
        val width = maxOf(toolbarPlaceable.width, bodyPlaceable.width).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
        else toolbarPlaceable.height + bodyPlaceable.height
        layout(width, height) {
            bodyPlaceable.place(0, toolbarPlaceable.height)
            toolbarPlaceable.place(0, 0)
        }
    }
}

@Composable
private fun CollapsingToolbar(
    modifier: Modifier,
    state: CollapsingToolbarState,
    content: @Composable CollapsingToolbarScope.() -> Unit
) {
    Layout(content = { ToolbarScopeInstance.content() }, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)) }
        val min = placeables.minOfOrNull { it.height } ?: 0
        val max = placeables.maxOfOrNull { it.height } ?: 0
        state.bound(min, max)
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = state.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
