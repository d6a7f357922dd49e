/*
 * Deletes web content data on reset: WebView storage, the app's cache directory and all cookies.
 */
package app.core

import android.webkit.CookieManager
import android.webkit.WebStorage
import app.api.Resettable
import app.context.ContextHolder

class WebDataCleaner(private val cache: ContextHolder) : Resettable {

    override fun reset() {
        WebStorage.getInstance().deleteAllData()
        cache.context.cacheDir.deleteRecursively()
        // Passing null means no callback reports when cookie removal has finished.
        CookieManager.getInstance().removeAllCookies(null)
    }
}
