/*
 * Pulls the primary subscription picker content out of a content state.
 */
package app.mgm3

import app.model.subscription.PrimarySubscriptionPickerContent
import io.reactivex.rxjava3.functions.Function

internal class ContentToDataMapper : Function<ContentState, PrimarySubscriptionPickerContent> {
    override fun apply(content: ContentState) = content.contentData.primarySubscriptionPickerContent
}
