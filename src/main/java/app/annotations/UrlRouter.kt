package app.annotations

import android.net.Uri

/**
 * Decides where a url opens instead of the in-app browser: a PDF opens through openPdf, a link
 * that no web page can load (mail, phone, store or app schemes) through openOther, where one is
 * given. Returns whether one of them took the url; false leaves it to the browser.
 */
object UrlRouter {

    fun route(url: String, openPdf: () -> Unit, openOther: (() -> Unit)?): Boolean {
        val uri = Uri.parse(url)
        if (uri.path.orEmpty().endsWith(".pdf", ignoreCase = true)) {
            openPdf()
            return true
        }
        val scheme = uri.scheme?.lowercase()
        if (openOther != null && scheme != "http" && scheme != "https") {
            openOther()
            return true
        }
        return false
    }
}
