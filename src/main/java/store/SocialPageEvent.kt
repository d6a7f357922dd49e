package store

import app.mvi.Event

/**
 * Tells the host to open this social media page.
 */
data class SocialPageEvent(val url: String) : Event
