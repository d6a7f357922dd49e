/*
 * Provides Material3 button and icon pieces that stay visible when disabled. A disabled chip keeps
 * its container color and shows its content at alpha 0.5, and a disabled icon gets a transparent
 * color and a tint at alpha 0.5. The chip is reused with fixed resource colors and theme paddings,
 * and a row pairs a one-line label with the tinted icon.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import app.ui.theme.defaultPadding
import app.ui.theme.horizontalPadding
import app.ui.theme.verticalPadding

/**
 * The disabled container color equals the enabled one, so the container looks the same in both
 * states. For the disabled content color, copy sets alpha to exactly 0.5 instead of halving it, so
 * both 1.0 and 0.6 become 0.5.
 */
@Composable
@JvmName("ActionChip")
fun ActionChip(
    onClick: () -> Unit,
    enabled: Boolean = true,
    color: Color,
    contentColor: Color,
    border: BorderStroke? = null,
    padding: PaddingValues = PaddingValues(defaultPadding()),
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = color,
                contentColor = contentColor,
                disabledContainerColor = color,
                disabledContentColor = contentColor.copy(alpha = 0.5f),
            ),
        border = border,
        contentPadding = padding,
        content = content,
    )
}

@Composable
@JvmName("IconWithTint")
fun IconWithTint(
    color: Color,
    imageVector: ImageVector,
    tint: Color,
    enabled: Boolean,
) {
    // When disabled, the color becomes transparent and the tint keeps its hue with alpha set to
    // 0.5. When enabled, both are passed through unchanged.
    VectorIcon(
        imageVector,
        if (enabled) color else Color.Transparent,
        if (enabled) tint else tint.copy(alpha = 0.5f),
    )
}

@Composable
fun ActionChipPreview(
    onClick: () -> Unit,
    enabled: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    val horizontal = horizontalPadding()
    val vertical = verticalPadding()
    // Colors come from fixed resource ids. Padding uses the theme's separate horizontal and
    // vertical values in place of ActionChip's default uniform defaultPadding.
    ActionChip(
        onClick = onClick,
        enabled = enabled,
        color = colorResource(2131099772),
        contentColor = colorResource(2131100453),
        padding = PaddingValues(horizontal = horizontal, vertical = vertical),
        content = content,
    )
}

@Composable
fun LabeledIconText(
    modifier: Modifier,
    text: String,
    color: Color,
    imageVector: ImageVector,
    tint: Color,
    enabled: Boolean,
) {
    // SpaceBetween puts the label at the start and the icon at the end of the width that the
    // modifier gives the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text is limited to one line; longer text is cut off according to Text's default
        // overflow.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = defaultPadding()),
            maxLines = 1,
        )
        IconWithTint(
            color = color,
            imageVector = imageVector,
            tint = tint,
            enabled = enabled,
        )
    }
}
