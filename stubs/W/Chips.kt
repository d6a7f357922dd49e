// Stand-in wrapper for W.N0_2's FilterChip (androidx.compose.material3.ChipKt): Java hands on here, and
// every argument besides selected, onClick, label and border keeps FilterChip's default.
package W

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable

@Composable
@JvmName("filterChip")
fun filterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    border: BorderStroke?,
) {
    FilterChip(selected = selected, onClick = onClick, label = label, border = border)
}
