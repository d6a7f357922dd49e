/*
 * Renders a full-width row with a label on the left and a switch on the right. The switch position
 * comes only from state.status and its enabled flag from state.isEnabled, so the switch moves only
 * when the caller supplies a new state. Toggling passes through to onCheckedChange.
 */
package app.taltazo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.AppSwitch
import app.home.section.TaltaZoSection
import app.home.section.TaltaZoStatus
import app.theme.horizontalSpacing
import app.theme.verticalSpacing

public class StatusCard(
    public val onCheckedChange: (Boolean) -> Unit,
    public val state: TaltaZoSection,
    public val label: String
) : Function3<ColumnScope, Composer, Int, Unit> {
  public override fun invoke(
    scope: ColumnScope,
    composer: Composer,
    changed: Int
  ) {
    val modifier = Modifier
      .fillMaxWidth(1.0F)
      .padding(
        start = horizontalSpacing(),
        end = horizontalSpacing(),
        top = verticalSpacing(),
        bottom = verticalSpacing()
      )
    val verticalAlignment = Alignment.CenterVertically
    val horizontalArrangement = Arrangement.SpaceBetween
    // SpaceBetween pushes the label to the start and the switch to the end, and vertical centering
    // lines the two up.
    Row(modifier, horizontalArrangement, verticalAlignment) {
      Text(
        text = label,
        style = MaterialTheme.typography.bodySmall
      )
      // This when has no else branch, so a new TaltaZoStatus value will not compile until it is
      // given a switch position here.
      val checked = when (state.status) {
        // An Active status shows the switch on.
        TaltaZoStatus.Active -> true
        // An Inactive status shows the switch off, and if isEnabled is false the user cannot
        // change it.
        TaltaZoStatus.Inactive -> false
      }
      AppSwitch(
      checked = checked,
      onCheckedChange = onCheckedChange,
      enabled = state.isEnabled
      )
    }
  }
}
