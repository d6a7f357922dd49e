package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The plus that the code-confirm screen's button shows beside its label: the code is added. */
val ConfirmIcon: ImageVector get() = Icons.Filled.Add
