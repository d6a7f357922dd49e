package app.subscription

import app.subscription.model.ManageRecurringSubscriptionContent

/**
 * This is the base state for showing the basic content.
 */
sealed interface ContentState : ToolbarState {
    /**
     * Both variants carry the same content, so a failed follow-up load can return to PlainContent
     * with the data already shown.
     */
    val contentData: ManageRecurringSubscriptionContent

    /**
     * Shows the loaded content.
     */
    data class PlainContent(override val contentData: ManageRecurringSubscriptionContent) :
        ContentState

    /**
     * Shows the content while a follow-up request is loading.
     */
    data class PostContentLoading(override val contentData: ManageRecurringSubscriptionContent) :
        ContentState
}
