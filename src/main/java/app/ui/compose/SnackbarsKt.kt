/*
 * Builds pill-shaped Material buttons and a close-icon surface for snackbars. BasicButton is the
 * shared base: it wraps a Material Button with a RoundedCornerShape of PillRadius percent and uses
 * borderColor as the disabled background. SnackBarText goes through SnackBarContainer to
 * BasicButton at full width. Both SmallPrimaryButton overloads reach BasicButton with a 96 dp
 * minimum width, and the text overload supplies a bold single-line label. SnackBarActionButton
 * stands apart and draws its own Surface from ButtonColors and ButtonElevation.
 */
@file:JvmName("SnackbarsKt")

package app.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme as Material3Theme

/**
 * contentPadding has no default, so every caller must pass one. borderColor is not drawn as a
 * border; it is the background only while enabled is false. Its default blends onSurface at 12%
 * alpha over the surface color.
 */
@Composable
fun BasicButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    borderColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        .compositeOver(MaterialTheme.colors.surface),
    content: @Composable RowScope.() -> Unit,
) {
    // Only background, content and disabled background colors are set, so the disabled content
    // color stays at the ButtonDefaults value.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(PillRadius),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = borderColor,
        ),
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * Uses the clickable Surface overload, which needs the ExperimentalMaterialApi opt-in. The border
 * parameter supplies elevation, not a border. The same interactionSource feeds the elevation
 * calculation and the Surface, so press state can change elevation.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SnackBarActionButton(
    onClick: () -> Unit,
    border: ButtonElevation = ButtonDefaults.elevation(),
    enabled: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = CircleShape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
) {
    // The content color State is read once and used for both the Surface content color and the
    // icon tint, so both follow enabled.
    val content = colors.contentColor(enabled)
    Surface(
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        color = colors.backgroundColor(enabled).value,
        contentColor = content.value,
        elevation = border.elevation(enabled, interactionSource).value,
        interactionSource = interactionSource,
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = content.value,
        )
    }
}

/**
 * The default padding is 38 dp horizontal and 18 dp vertical. fillMaxWidth is applied here and
 * again in SnackBarContainer and BasicButton; repeating it changes nothing.
 */
@Composable
fun SnackBarText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 38.dp, vertical = 18.dp),
) {
    SnackBarContainer(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        contentPadding = contentPadding,
    ) {
        Text(text = text)
    }
}

/**
 * borderColor is left at BasicButton's default, so a disabled container uses that blended color
 * whatever backgroundColor is.
 */
@Composable
fun SnackBarContainer(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    BasicButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        contentPadding = contentPadding,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        content = content,
    )
}

/**
 * defaultMinSize(96.dp) sets only a minimum width, and only where incoming constraints don't
 * already set one. Colors fall back to BasicButton's primary and onPrimary.
 */
@Composable
fun SmallPrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    BasicButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(96.dp),
        enabled = enabled,
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * The default padding is smallButtonHorizontalPadding() horizontally and 14 dp vertically.
 */
@Composable
fun SmallPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = smallButtonHorizontalPadding(),
        vertical = 14.dp,
    ),
) {
    SmallPrimaryButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
    ) {
        // fontWeight and fontFamily passed here override those in the Material 3 labelLarge style,
        // while colors still come from the Material 2 theme through BasicButton.
        Text(
            text = text,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
            maxLines = 1,
            style = Material3Theme.typography.labelLarge,
        )
    }
}

// Percentage of the corner size, giving a pill shape.
private val PillRadius = 100
