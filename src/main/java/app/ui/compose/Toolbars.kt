/*
 * Builds top bars on the collapsing-toolbar library: a flat TopAppBar surface, a title whose font
 * size and start padding follow the toolbar's collapse progress, and scaffolds that attach a
 * SnapCollapsingToolbarConnection for nested scrolling. CollapsingToolbarWithBack hands one
 * CollapsingToolbarScaffoldState to the scaffold, the snap connection and BasicCollapsingToolbar,
 * so scrolling changes progress and progress restyles the title. The title's measured line count
 * feeds back into a Spacer that sets the expanded toolbar's height.
 */
package app.ui.compose

import app.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import app.resources.textUnitResource
import app.ui.theme.collapsedTitleStartPadding
import app.ui.theme.titleBottomPadding
import app.ui.theme.titlePadding
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

val toolbarHeight = 56.dp

/**
 * Elevation is fixed at 0, so the bar draws no shadow; both colors default to the Material theme's
 * background pair.
 */
@Composable
fun ToolbarSurface(
    title: @Composable () -> Unit = {},
    containerColor: Color = MaterialTheme.colors.background,
    contentColor: Color = MaterialTheme.colors.onBackground,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = title,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = containerColor,
        contentColor = contentColor,
        elevation = 0.dp
    )
}

/**
 * Must run inside the library's toolbar slot, because the title's parallax and pin modifiers come
 * from CollapsingToolbarScope.
 */
@Composable
fun CollapsingToolbarScope.BasicCollapsingToolbar(
    toolbarText: String,
    collapsingToolbarState: CollapsingToolbarScaffoldState,
    kind: NavigationKind = NavigationKind.Back,
    onNavigateBackClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit
) {
    // Both dimens are read only for their numeric value and become the upper and lower font-size
    // bounds of the title, in sp.
    val maxToolbarHeight = textUnitResource(R.dimen.max_toolbar_height)

    val minToolbarHeight = textUnitResource(R.dimen.max_toolbar_small_height)

    val collapsedTitleStart = collapsedTitleStartPadding()
    val titleStart = titlePadding()
    // Expanded heights for a title that wraps to one, two or three lines; onTextLayout chooses
    // among them.
    val oneLineHeight = dimensionResource(2131165344)
    val twoLineHeight = dimensionResource(2131165346)
    val threeLineHeight = dimensionResource(2131165345)

    // Starts at the two-line height, so space is reserved before the title is first measured;
    // onTextLayout overwrites it.
    val expanded = remember {
        mutableStateOf(twoLineHeight)
    }

    val coroutineScope = rememberCoroutineScope()

    val visible = remember {
        mutableStateOf(false)
    }

    // This Spacer sets the toolbar's expanded height, so each change to expanded resizes it on
    // recomposition.
    Spacer(Modifier.height(expanded.value))

    ToolbarSurface(
        navigationIcon = {
            NavigationIcon(
                kind = kind, onClick = onNavigateBackClick
            )
        },
        actions = actions
    )

    val titleTop = titlePadding()
    // Progress runs from 0 when fully collapsed to 1 when expanded. With titleStart 16 dp and
    // collapsedTitleStart 56 dp, progress 0.25 places the title 0.75 × 40 + 16 = 46 dp from the
    // start.
    val toolbarState = collapsingToolbarState.toolbarState
    // Only near full collapse does the end padding switch: progress 0.05 gives 48 dp, while 0.5
    // gives titleStart.
    val titleEnd = if (toolbarState.progress < 0.1) 48.dp else titleStart
    val titleBottom = titleBottomPadding()

    // Font size is linear in progress: 0 gives the max_toolbar_small_height value, 1 gives
    // max_toolbar_height; with 30 and 20, progress 0.5 gives 25 sp. Start padding is
    // titleStart at progress 1 and collapsedTitleStart at 0.
    Text(
        text = toolbarText,
        // The start padding moves from the expanded to the collapsed position as the toolbar collapses.
        modifier = Modifier
            .padding(
                start = (1 - toolbarState.progress) * (collapsedTitleStart - titleStart) + titleStart,
                top = titleTop,
                end = titleEnd,
                bottom = titleBottom
            )
            .parallax()
            .pin(),
        onTextLayout = { textLayoutResult ->
            coroutineScope.launch {
                // Each layout pass launches a coroutine; writing an unchanged height causes no
                // recomposition, because mutableStateOf ignores equal values.
                visible.value = true

                // The toolbar height follows the number of lines the title wraps to.
                expanded.value = when {
                    // The checks run from most lines down: 3 or more lines pick threeLineHeight, 2
                    // pick twoLineHeight, 1 picks oneLineHeight. Reversing them would send a
                    // three-line title to the two-line branch.
                    textLayoutResult.lineCount > 2 -> {
                        threeLineHeight
                    }

                    textLayoutResult.lineCount > 1 -> {
                        twoLineHeight
                    }

                    else -> {
                        oneLineHeight
                    }
                }
            }
        },
        style = TextStyle(
            color = MaterialTheme.colors.onBackground,
            fontSize = (toolbarState.progress * (maxToolbarHeight.value - minToolbarHeight.value) + minToolbarHeight.value).sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily()
        )
    )
}

/**
 * Thin wrapper over the library scaffold that always attaches SnapCollapsingToolbarConnection for
 * the given state to the modifier.
 */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    toolbarModifier: Modifier = Modifier,
    collapsingToolbarState: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy = ScrollStrategy.ExitUntilCollapsed,
    appBar: @Composable CollapsingToolbarScope.() -> Unit,
    content: @Composable CollapsingToolbarScaffoldScope.() -> Unit
) {
    // With toolbarClipToBounds false, toolbar children such as the moving title are not clipped to
    // the toolbar's bounds.
    me.onebone.toolbar.CollapsingToolbarScaffold(
        modifier = modifier.nestedScroll(SnapCollapsingToolbarConnection(collapsingToolbarState)),
        state = collapsingToolbarState,
        scrollStrategy = scrollStrategy,
        toolbarModifier = toolbarModifier,
        toolbarClipToBounds = false,
        toolbar = appBar,
        body = content
    )
}

@Composable
fun CollapsingToolbarWithBack(
    toolbarText: String,
    modifier: Modifier = Modifier,
    collapsingToolbarState: CollapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState(),
    kind: NavigationKind = NavigationKind.Back,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable CollapsingToolbarScaffoldScope.() -> Unit
) {
    // Same wiring as the wrapper above, with ExitUntilCollapsed fixed and BasicCollapsingToolbar
    // as the bar; one state object feeds the scaffold, the snap connection and the title.
    me.onebone.toolbar.CollapsingToolbarScaffold(
        modifier = modifier.nestedScroll(SnapCollapsingToolbarConnection(collapsingToolbarState)),
        state = collapsingToolbarState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbar = {
            BasicCollapsingToolbar(
                toolbarText = toolbarText,
                collapsingToolbarState = collapsingToolbarState,
                kind = kind,
                onNavigateBackClick = onBack,
                actions = actions
            )
        },
        body = content
    )
}

@Composable
fun NavigationIcon(
    kind: NavigationKind = NavigationKind.Back,
    onClick: () -> Unit
) {
    // Back and Close each map to their own drawable; because the when is used as a value, a new
    // NavigationKind value without a branch fails to compile.
    val icon = when (kind) {
        NavigationKind.Back -> {
            painterResource(2131230915)
        }

        NavigationKind.Close -> {
            painterResource(2131230927)
        }
    }
    ToolbarIconButton(
        icon = icon,
        onClick = onClick
    )
}

@Composable
fun ToolbarIconButton(
    icon: Painter,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick) {
        Icon(painter = icon, contentDescription = null)
    }
}
