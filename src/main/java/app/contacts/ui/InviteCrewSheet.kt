/*
 * Renders a scrollable summary of the data being shared and the recipient's phone number, with an
 * error sheet at the bottom. showInviteContent lays out the fields of TorriLinSummaryContent from
 * top to bottom. It then hands the content's validation error, both action labels and both
 * callbacks to showInviteSheet. The sheet decides what to show from the error type alone and keeps
 * no state; clicks go straight to the caller's callbacks.
 */
package app.contacts.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import app.ui.compose.CountryCodeVisualTransformation
import app.ui.compose.SmallPrimaryButton
import app.ui.compose.SnackBarText
import app.ui.theme.screenPaddingValues
import app.ui.theme.borderStroke
import app.ui.theme.contentSpacing
import app.ui.theme.itemSpacing
import app.ui.theme.sectionSpacing
import torrilin.TorriLinSummaryContent
import torrilin.ShareGbError

@Composable
fun showInviteSheet(
    error: ShareGbError?,
    inviteRecipientActionLabel: String,
    closeActionLabel: String,
    onCloseClick: () -> Unit,
    inviteToCrewClick: () -> Unit,
) {
    // A null error hides the whole sheet, including the close button, so the user can only close
    // from here while some error is set.
    AnimatedVisibility(visible = error != null) {
        Column {
            backgroundSurface {
                // Only RecipientNotFoundShareGbError adds its title here; any other error subtype
                // leaves this slot empty.
                when (error) {
                    is ShareGbError.RecipientNotFoundShareGbError -> {
                        // The click is a no-op and the text is disabled, so the error title is
                        // display-only.
                        SnackBarText(
                            text = error.title,
                            onClick = {},
                            modifier = Modifier,
                            enabled = false
                        )
                    }
                    else -> Unit
                }
            }
            Spacer(Modifier.height(sectionSpacing()))
            Column(
                Modifier.padding(horizontal = contentSpacing()),
                verticalArrangement = Arrangement.spacedBy(contentSpacing())
            ) {
                // Inviting is only offered when the recipient could not be found
                if (error is ShareGbError.RecipientNotFoundShareGbError) {
                    // Shown only for the not-found case, this button hands control to
                    // inviteToCrewClick.
                    SmallPrimaryButton(
                        text = inviteRecipientActionLabel,
                        onClick = inviteToCrewClick
                    )
                }
                // The close action appears for every non-null error, whatever its subtype.
                TextButton(
                    onClick = onCloseClick,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = closeActionLabel)
                }
            }
        }
    }
}

@Composable
fun showInviteContent(
    contentData: TorriLinSummaryContent,
    onCloseClick: () -> Unit,
    inviteToCrewClick: () -> Unit,
) {

    // Padding comes after verticalScroll in the modifier chain, so the padding sits inside the
    // scrolled area and scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(screenPaddingValues()),
    ) {
        Text(
            text = contentData.dataToShareSubtitle,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(Modifier.height(contentSpacing()))
        // The shared quantity item is framed by a border whose colour comes from a resource id.
        borderedSurface(
            border = borderStroke(1, colorResource(id = 2131100466))
        ) {
            HeaderTitleContent(
                title = contentData.quantityItem
            )
        }
        Spacer(Modifier.height(itemSpacing()))
        Text(
            text = contentData.recipientSubtitle,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(Modifier.height(contentSpacing()))
        // The raw nationalPhoneNumber is shown after its country code for display only;
        // contentData itself is not changed.
        Text(
            text = CountryCodeVisualTransformation(contentData.countryCodeWithPlus)
                .filter(AnnotatedString(contentData.nationalPhoneNumber))
                .text,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(Modifier.height(sectionSpacing()))
        Spacer(Modifier.weight(1f))
        // The sheet receives the validation error unchanged; for example, a null validationError
        // keeps the sheet hidden below the summary.
        showInviteSheet(
            contentData.validationError,
            contentData.inviteRecipientActionLabel,
            contentData.closeActionLabel,
            onCloseClick,
            inviteToCrewClick
        )
    }

}
