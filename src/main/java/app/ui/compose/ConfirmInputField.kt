package app.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import app.ui.state.GenericInputAction

/**
 * A code field in the form the confirm screens call it: [contentState]'s field (or [overridenInAction]'s
 * when given) with [headerContent] before the text; [header], when given, is its label instead of the
 * action's own, and [onBackNavigation], when given, takes the back press while the field is shown.
 */
@Composable
fun InputField(
    contentState: GenericInputAction,
    onInputChange: (String) -> Unit,
    header: String?,
    onBackNavigation: (() -> Unit)?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    headerContent: @Composable () -> Unit,
    overridenInAction: GenericInputAction?,
) {
    val action = overridenInAction ?: contentState
    (if (header == null) action else action.copy(label = header)).InputField(
        onValueChange = onInputChange,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        leadingIcon = headerContent,
    )
    if (onBackNavigation != null) BackHandler(onBack = onBackNavigation)
}
