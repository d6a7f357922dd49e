package app.ui.dimen

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/** A dimension resource in dp. */
@Composable
fun dpResource(@DimenRes id: Int): Dp = dimensionResource(id)
