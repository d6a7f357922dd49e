/*
 * Serializable bundle for a browser screen; LinkedHashMap keeps header insertion order.
 */
package browser

import java.io.Serializable

data class BrowserContent(
    val isFullScreen: Boolean,
    val title: String,
    val url: String,
    val mode: BrowserMode,
    val headers: LinkedHashMap<String, String>,
    val userAgent: String
) : Serializable
