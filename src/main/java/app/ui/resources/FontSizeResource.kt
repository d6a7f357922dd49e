package app.ui.resources

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.resources.textUnitResource

/** A font size read from a dimension resource: [textUnitResource] under the screens' name. */
@Composable
fun fontSizeResource(@DimenRes id: Int): TextUnit = textUnitResource(id)
