package app.mvi

import app.model.subscription.PrimarySubscriptionPickerContent

/**
 * Opens the subscription picker with the user's subscriptions.
 */
data class NavigateToSubscriptionPickerEvent(val pickerContent: PrimarySubscriptionPickerContent) : Event
