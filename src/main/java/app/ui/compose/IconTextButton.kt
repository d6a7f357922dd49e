/*
 * Renders a call-to-action button as an ActionChip filled with the CTA background color. Inside
 * it, a LabeledIconText shows the text and icon in the CTA colors. The enabled flag is passed to
 * both the chip and the label.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import app.R
import app.ui.theme.buttonPadding

@Composable
fun IconTextButton(
    text: String, modifier: Modifier, iconImageVector: ImageVector,
    onClick: () -> Unit, enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(buttonPadding()),
) {

    ActionChip(
        onClick = onClick,
        enabled = enabled,
        color = colorResource(id = R.color.colorCtaBackground),
        contentColor = colorResource(id = R.color.colorCtaText),
        padding = contentPadding
    ) {

        // The modifier goes to the inner label, not to the chip, so sizing or aligning through it
        // affects the content area inside the chip's padding.
        LabeledIconText(
            modifier = modifier,
            text = text,
            color = colorResource(id = R.color.colorCtaText),
            imageVector = iconImageVector,
            tint = colorResource(id = R.color.colorCtaBackground),
            enabled = enabled
        )

    }
}
