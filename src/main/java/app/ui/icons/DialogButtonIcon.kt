package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

/** The arrow that a dialog's one button shows beside its label. */
val DialogButtonIcon: ImageVector
    get() = Icons.AutoMirrored.Filled.ArrowForward
