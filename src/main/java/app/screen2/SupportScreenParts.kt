package app.screen2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action.Action
import app.ui.compose.NavigationIcon
import app.ui.compose.NavigationKind
import app.ui.compose.PrimaryButton
import app.ui.compose.SecondaryButton
import mgm.notavailable.MgmNotAvailableForOfferContent
import mgm.notavailable.MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo

/** The support screen's toolbar content: its close button. */
@Composable
fun ToolbarLambda(onNavigateBackClick: () -> Unit) = NavigationIcon(NavigationKind.Close, onNavigateBackClick)

/** One of the data offer's option buttons; the primary one stands out. */
@Composable
fun CommonOptionContent(title: String, isPrimary: Boolean = false, onClick: () -> Unit) =
    if (isPrimary) {
        PrimaryButton(text = title, modifier = Modifier.fillMaxWidth(), onClick = onClick)
    } else {
        SecondaryButton(text = title, modifier = Modifier.fillMaxWidth(), onClick = onClick)
    }

// The content's fields under the names that the support screen reads them by: the data offer's
// chat, e-mail and call options, the main action and the help text's linked part.
val DataOfferInfo.saveDataButtonText: String get() = chatAction
val DataOfferInfo.changePlanButtonText: String get() = emailAction
val DataOfferInfo.switchToPostpaidButtonText: String get() = callPhoneNumberAction
val MgmNotAvailableForOfferContent.action: Action.Migration? get() = mainAction
val MgmNotAvailableForOfferContent.helpLinkText: String get() = helpInfoLinkedPart
