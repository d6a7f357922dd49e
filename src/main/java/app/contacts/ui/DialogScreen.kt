/*
 * Shows a result screen for a TorriLinSuccess. It has a plain app bar with no actions, a header
 * icon, the success title and message, and a close button at the bottom. The button calls
 * onCloseClick directly, and this screen keeps no state of its own.
 */
package app.contacts.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torrilin.TorriLinSuccess
import app.ui.theme.contentPadding
import app.ui.theme.itemSpacing
import app.ui.theme.pagePadding
import app.ui.compose.SmallPrimaryButton

@Composable
fun showDialog(
    contentData: TorriLinSuccess,
    onCloseClick: () -> Unit
) {
    Column {
        BackgroundedTopAppBar()
        // Uses the same padding values as the body of showTopBar, so the header icon and title
        // line up between the two screens.
        Column(modifier = Modifier.padding(contentPadding(top = pagePadding, bottom = itemSpacing))) {
            HeaderIcon()
            Spacer(modifier = Modifier.height(pagePadding))
            Text(
                text = contentData.title,
                style = Material3Theme.typography.headlineLarge,
            )
            Spacer(modifier = Modifier.height(itemSpacing))
            Text(
                text = contentData.message,
                style = Material3Theme.typography.bodyMedium,
            )
            // fillMaxSize takes the height left in the column after the texts above, so
            // BottomCenter pins the button to the bottom of the screen, inset horizontally by
            // itemSpacing.
            Box(
                modifier = Modifier.fillMaxSize().padding(horizontal = itemSpacing),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The arguments are positional: the label, then the close handler.
                SmallPrimaryButton(
                    stringResource(2131952107),
                    onCloseClick,
                )
            }
        }
    }
}
