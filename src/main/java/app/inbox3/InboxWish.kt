package app.inbox3

/** A wish of the message details screen: close it, or follow the message's action. */
sealed interface InboxWish

/** Back or the toolbar's navigation icon: the screen closes. */
data object CloseWish : InboxWish

/** A tap on the message's action button. */
data object ContentWish : InboxWish
