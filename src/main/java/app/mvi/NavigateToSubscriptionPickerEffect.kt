package app.mvi

import app.model.subscription.PrimarySubscriptionPickerContent

/**
 * The subscriptions for the picker are loaded; reducers pass them on as NavigateToSubscriptionPickerEvent.
 */
data class NavigateToSubscriptionPickerEffect(val pickerContent: PrimarySubscriptionPickerContent) : Effect
