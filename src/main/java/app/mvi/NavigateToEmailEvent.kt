package app.mvi

import email.feed.EmailFeed

/**
 * Opens an e-mail application with the feed's address, subject and message.
 */
data class NavigateToEmailEvent(val emailFeed: EmailFeed) : Event
