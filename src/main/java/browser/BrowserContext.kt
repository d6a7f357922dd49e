/*
 * Serializable request to open a browser screen, where only url is required. The other properties
 * default to plain mode, no subscription, not full screen and no title. equals, hashCode and
 * toString are written by hand over all five properties and behave like a data class's.
 */
package browser

import app.home.section.SubscriptionContext
import java.io.Serializable

class BrowserContext(
    val url: String,
    val mode: BrowserMode = BrowserMode.Plain,
    val subscriptionContext: SubscriptionContext? = null,
    val isFullScreen: Boolean = false,
    val title: String? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BrowserContext) return false

        if (url != other.url) return false
        if (mode != other.mode) return false
        if (subscriptionContext != other.subscriptionContext) return false
        if (isFullScreen != other.isFullScreen) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + mode.hashCode()
        // A null subscriptionContext or title contributes 0, so two instances with both null hash
        // alike if their other fields match.
        result = 31 * result + (subscriptionContext?.hashCode() ?: 0)
        result = 31 * result + isFullScreen.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BrowserContext(url=$url, mode=$mode, subscriptionContext=$subscriptionContext, isFullScreen=$isFullScreen, title=$title)"
    }
}
