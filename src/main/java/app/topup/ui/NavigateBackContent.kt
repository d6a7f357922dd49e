package app.topup.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.compose.PrimaryButton

/** The action at the bottom of a finished payment: leaves the screen. */
@Composable
fun NavigateBackContent(onNavigateBackClick: () -> Unit) {
    PrimaryButton(
        text = stringResource(R.string.common_done),
        modifier = Modifier.fillMaxWidth(),
        onClick = onNavigateBackClick,
    )
}
