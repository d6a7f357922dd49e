/*
 * Icon-and-text buttons built as an ActionChip holding a LabeledIconText, with the enabled flag
 * passed to both.
 */
@file:JvmName("ButtonsKt")

package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import app.ui2.ButtonsDefaults

/**
 * The modifier reaches the inner LabeledIconText, not the chip; the default padding repeats the
 * single textButtonPadding value on all four sides.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier,
    icon: ImageVector,
    onClick: () -> Unit,
    enabled: Boolean = true,
    padding: PaddingValues = ButtonsDefaults.textButtonPadding().let { PaddingValues(it, it, it, it) },
) =
    ActionChip(
        onClick,
        enabled,
        colorResource(2131099673),
        colorResource(2131100457),
        padding = padding,
    ) {
        LabeledIconText(
            modifier,
            text,
            colorResource(2131099674),
            icon,
            colorResource(2131100457),
            enabled,
        )
    }

/**
 * Same button, but padded on every side by ButtonsDefaults.horizontalPadding instead of
 * textButtonPadding.
 */
@Composable
fun TextButtonWithDefaultPadding(
    text: String,
    modifier: Modifier,
    icon: ImageVector,
    onClick: () -> Unit,
    enabled: Boolean = true,
) = TextButton(
    text,
    modifier,
    icon,
    onClick,
    enabled,
    ButtonsDefaults.horizontalPadding().let { PaddingValues(it, it, it, it) },
)
