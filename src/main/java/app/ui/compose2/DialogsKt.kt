/*
 * Composes the code-confirmation screen. A top bar, a header and a code field are stacked at the
 * top, and a full-width confirm button sits below them. CodeConfirmContent reads topBar, codeInput
 * and confirmButton from the CodeConfirmState receiver. It passes one confirm callback to both the
 * keyboard's send action and the button, so both paths respect the same enabled flag. The JvmName
 * annotation names the generated class DialogsKt for Java callers.
 */
@file:JvmName("DialogsKt")

package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.ui.compose.InputField
import app.ui.compose.TextButton
import app.ui.confirm.CodeConfirmState
import app.ui.icons.ConfirmIcon
import app.ui.state.GenericInputAction
import app.ui.theme.defaultPadding
import app.ui.theme.topPadding

@Composable
fun CodeEntryField(
    action: GenericInputAction,
    onInputCode: (String) -> Unit,
    onConfirmCodeClick: () -> Unit,
    isConfirmEnabled: Boolean
) {
    // The field uses a password keyboard with autocorrect off, so suggestions cannot alter the
    // typed code. The IME shows Send only while confirmation is allowed.
    InputField(
        contentState = action,
        onInputChange = onInputCode,
        header = null,
        onBackNavigation = null,
        keyboardOptions = KeyboardOptions.Default.copy(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = if (isConfirmEnabled) ImeAction.Send else ImeAction.None,
        ),
        // The keyboard's send action confirms the code only while the confirm button is enabled
        keyboardActions = KeyboardActions(onSend = { if (isConfirmEnabled) onConfirmCodeClick() }),
        headerContent = defaultContent,
        overridenInAction = null,
    )
}

@Composable
fun CodeConfirmState.CodeConfirmContent(
    header: String,
    message: String,
    onInputCode: (String) -> Unit,
    onConfirmCodeClick: () -> Unit
) {
    // When the column has spare height, SpaceBetween keeps the fields at the top and pushes the
    // button box to the bottom.
    Column(verticalArrangement = Arrangement.SpaceBetween) {
        Column {
            CodeConfirmTopBar(topBar)
            Column(
                modifier = Modifier
                    .padding(horizontal = defaultPadding())
                    .padding(top = topPadding())
            ) {
                // spacedBy puts defaultPadding between the header and the code field.
                Column(verticalArrangement = Arrangement.spacedBy(defaultPadding())) {
                    CodeConfirmHeader(header, message)
                    // confirmButton.enabled drives both the field's IME action and its send guard.
                    CodeEntryField(codeInput, onInputCode, onConfirmCodeClick, confirmButton.enabled)
                }
            }
        }
        Box(
            modifier = Modifier
                .padding(horizontal = defaultPadding())
                .padding(bottom = defaultPadding()),
            contentAlignment = Alignment.BottomStart
        ) {
            TextButton(
                text = confirmButton.label,
                modifier = Modifier.fillMaxWidth(1f),
                icon = ConfirmIcon,
                onClick = onConfirmCodeClick,
                enabled = confirmButton.enabled,
            )
        }
    }
}
