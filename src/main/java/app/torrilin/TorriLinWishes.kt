package app.torrilin

import app.ui.state.SelectableItem
import torrilin.QuantityItem

/** The back arrow or the system back. */
data object BackWish : TorriLinCallbacks

/** The close button of the summary or of the success screen. */
data object FinishWish : TorriLinCallbacks

/** The info step's button: go on to the quantities. */
data object ContinueWish : TorriLinCallbacks

/** The button that turns on the recurring plan, so that data can be shared. */
data object DetailsWish : TorriLinCallbacks

/** The button that tops up the account, so that the chosen quantity can be shared. */
data object InfoWish : TorriLinCallbacks

/** The toolbar's history entry. */
data object HistoryWish : TorriLinCallbacks

/** A quantity tapped in the quantities list. */
data class SelectQuantityWish(val selectableQuantityItem: SelectableItem<QuantityItem>) : TorriLinCallbacks

/** The quantities step's button: go on to the recipient. */
data object ChooseRecipientWish : TorriLinCallbacks

/** The recipient step's button: show the summary for the number typed or picked. */
data object ValidateRecipientWish : TorriLinCallbacks

/** The summary's button: share the chosen quantity with the recipient. */
data object ShareWish : TorriLinCallbacks

/** The summary's invite button: invite the recipient to the crew. */
data object ShareInviteWish : TorriLinCallbacks

/** The contacts area's button: ask for the contacts permission. */
data object RetryPermissionWish : TorriLinCallbacks

/** The contacts permission was granted: load the contacts. */
data object LoadContactsWish : TorriLinCallbacks

/** The contacts permission was refused. */
data object PermissionRejectedWish : TorriLinCallbacks

/** The contacts area's privacy policy link. */
data object PrivacyPolicyWish : TorriLinCallbacks
