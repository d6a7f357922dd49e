package presentation.main

import app.home.section.SubscriptionItem
import app.model.subscription.PrimarySubscriptionPickerContent
import app.mvi.Event

/** Opens the primary subscription picker over the main screen; the choice goes to the callback. */
class NavigateToPrimarySubscriptionPickerEvent(
    val subscriptions: PrimarySubscriptionPickerContent,
    val onSubscriptionSelected: (SubscriptionItem) -> Unit,
) : Event
