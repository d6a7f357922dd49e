/*
 * Wraps picker content in a NavigateToSubscriptionPickerEffect, chained after ContentToDataMapper
 * when NextWish2 is handled in ContentState.
 */
package app.mgm3

import app.model.subscription.PrimarySubscriptionPickerContent
import app.mvi.NavigateToSubscriptionPickerEffect
import io.reactivex.rxjava3.functions.Function

internal class PickerContentMapper : Function<PrimarySubscriptionPickerContent, NavigateToSubscriptionPickerEffect> {
    override fun apply(pickerContent: PrimarySubscriptionPickerContent) = NavigateToSubscriptionPickerEffect(pickerContent)
}
