// Stand-in for Compose's dimensionResource under the name that app.helpers gives it (the offers'
// card reads its elevation through it), handed on to androidx.compose.ui.res.
package app.helpers

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
fun dimensionResource(@DimenRes id: Int): Dp = androidx.compose.ui.res.dimensionResource(id)
