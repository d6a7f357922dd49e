/*
 * Holds fixed composable lambdas that each render string resources as dialog button labels, dialog
 * texts and a two-text card row. Because they are properties of an object, each lambda is created
 * once and the same instance is handed to every caller.
 */
package app.taltazo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.R
import app.components.textUnitResource
import app.theme.horizontalSpacing
import app.theme.verticalSpacing

/**
 * Shared composable lambdas for the dialog buttons, dialog texts and the outlined card.
 */
public object ComposableSingletons {
  /**
   * Slot content for a text button inside a Row, showing the confirm label.
   */
  public val textButtonLambda1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.dialog_button_confirm))
  }

  /**
   * Slot content for a text button inside a Row, showing the dismiss label.
   */
  public val textButtonLambda2: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.dialog_button_dismiss))
  }

  /**
   * Dialog title slot, which shows the confirm_dialog_label_ok string.
   */
  public val dialogTitleLambda: @Composable () -> Unit = {
    Text(text = stringResource(R.string.confirm_dialog_label_ok))
  }

  /**
   * Dialog text slot, which shows the confirm_dialog_label_cancel string.
   */
  public val dialogMessageLambda: @Composable () -> Unit = {
    Text(text = stringResource(R.string.confirm_dialog_label_cancel))
  }

  /**
   * Builds the same padded, full-width, space-between row that StatusCard uses, but with two fixed
   * texts instead of a label and a switch.
   */
  public val outlinedCardLambda: @Composable ColumnScope.() -> Unit = {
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
    Row(modifier, horizontalArrangement, verticalAlignment) {
      // The first text sits at the row's start because of SpaceBetween.
      Text(
        text = stringResource(R.string.badge_content_description),
        fontSize = textUnitResource(R.dimen.badge_text_size),
        style = MaterialTheme.typography.labelSmall
      )
      // The second text sits at the row's end, and bold weight sets it apart from the first.
      Text(
        text = stringResource(R.string.badge_unsettled_amount),
        fontSize = textUnitResource(R.dimen.badge_text_size),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall
      )
    }
  }
}
