package app.contacts.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.filled.Search
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.error2.ErrorInfo
import app.mvi.ErrorEvent
import app.ui.compose.EventTriggerPair
import app.ui.compose.SmallPrimaryButton
import app.ui.compose.SurfaceCalls
import app.ui.loading.loadingPlaceholder
import snackbar.MessageSnackbar
import app.ui.theme.contentSpacing

/**
 * The data-sharing screen's toolbar at each step: none, the icon header with its menu, the
 * collapsing one with the contacts search, or the plain collapsing one.
 */
enum class ToolbarState {
    NoToolbar,
    ToolbarWithIcon,
    ToolbarWithSearch,
    CollapsingToolbar,
}

/** The bottom bar's action: a button with the step's label. */
@Composable
fun ActionIconDisplay(label: String, onClick: () -> Unit, enabled: Boolean) {
    SmallPrimaryButton(text = label, onClick = onClick, enabled = enabled)
}

/** The header's icon. */
@Composable
fun ActionIconDisplay(modifier: Modifier, painter: Painter) {
    Image(painter = painter, contentDescription = null, modifier = modifier)
}

/** A flat top bar on the screen's background, with no title. */
@Composable
fun BackgroundedTopAppBar(
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = {},
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
    )
}

/** While visible, the content is covered by a loading placeholder of the given shape. */
fun Modifier.placeholder(visible: Boolean, shape: Shape): Modifier =
    if (visible) clip(shape).loadingPlaceholder() else this

/** A surface with a rounded border, the frame of a quantity: SurfaceComposables' (its default border when [border] is null). */
@Composable
fun borderedSurface(
    modifier: Modifier = Modifier,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = SurfaceCalls.borderedSurface(modifier, border, content, currentComposer)

/** The error's surface above the summary's buttons: SurfaceComposables' backgroundSurface. */
@Composable
fun backgroundSurface(content: @Composable () -> Unit) = SurfaceCalls.backgroundSurface(content, currentComposer)

/** The success header's icon: the screen's icon in its loaded look. */
@Composable
fun HeaderIcon() {
    showIcon(false)
}

/** The quantity shared, as the summary shows it. */
@Composable
fun HeaderTitleContent(title: torrilin.QuantityItem) {
    Text(title.quantity, Modifier.padding(contentSpacing()), style = MaterialTheme.typography.h6)
}

/** An error shown once for each trigger. */
@Composable
fun ShowError(error: ErrorInfo, trigger: Int, action: (() -> Unit)?, actionLabel: String?) {
    MessageSnackbar(EventTriggerPair(trigger, ErrorEvent(error)), actionLabel, action)
}

/** The contacts search: the query typed so far, each change handed on. */
@Composable
fun ContactSearchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier) {
    androidx.compose.material.TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        singleLine = true,
        leadingIcon = { androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Filled.Search, contentDescription = null) },
    )
}
