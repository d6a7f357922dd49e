/*
 * Shows a decorative icon on a filled circle: the Surface fixes the diameter and background, and
 * its content colour becomes the icon's tint.
 */
@file:JvmName("VectorIconKt")

package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui2.ButtonsDefaults

/**
 * The default padding repeats ButtonsDefaults.horizontalPadding on every side.
 */
@Composable
@JvmName("VectorIcon")
internal fun VectorIcon(
    imageVector: ImageVector,
    background: Color,
    color: Color = colorResource(2131100457),
    size: Dp = 32.dp,
    padding: PaddingValues = ButtonsDefaults.horizontalPadding().let { PaddingValues(it, it, it, it) },
) =
    Surface(
        Modifier.size(size),
        shape = CircleShape,
        color = background,
        contentColor = color,
    ) {
        // The padding sits inside the circle and reduces the icon's room: for example, a 32 dp
        // circle with 8 dp per side leaves 16 dp.
        Icon(
            imageVector,
            contentDescription = null,
            modifier = Modifier.padding(padding),
        )
    }
