/*
 * Renders the invite screen's bottom bar, which is the view model's message in body text, inside a
 * box padded with the theme's bottom and horizontal screen padding.
 */
package invite.contacts.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.invite.contacts.InviteFromContactsContent
import app.ui.theme.screenBottomPadding
import app.ui.theme.screenHorizontalPadding
import app.ui.theme.LocalAppTypography as LocalTypography

class InviteBottomBarContent(
    private val viewModel: InviteFromContactsContent
) {
    /**
     * Takes an AnimatedVisibilityScope so that it can serve as AnimatedVisibility content, but the
     * scope is not used.
     */
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier
                .padding(bottom = screenBottomPadding())
                .padding(horizontal = screenHorizontalPadding())
        ) {
            Text(
                text = viewModel.message,
                style = LocalTypography.current.body
            )
        }
    }
}
