/*
 * Wraps one SubscriptionRepositoryHolder in a public property so it can be passed around.
 */
package app.login.verification

import app.repository.holder.SubscriptionRepositoryHolder

class HelpDeskEmailFeedHolder(
    val getDefaultHelpDeskEmailFeed: SubscriptionRepositoryHolder
)
