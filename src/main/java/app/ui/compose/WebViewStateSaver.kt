/*
 * Saves state by kind: kind 0 turns a WebContentState into a map of page title, last URL and a
 * Bundle filled from the current WebView, which SaveableStateMapper kind 0 reads back. Any other
 * kind returns a CategoryCount's count.
 */
package app.ui.compose

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import inbox.model.CategoryCount

private inline fun SaverScope.webViewStateSaving(v: WebContentState): Any? {
    val bundle = Bundle()
    // If no WebView has been published yet, the bundle is saved empty.
    v.scrollPosition.value?.saveState(bundle)
    return mapOf(
        Pair("pagetitle", v.title.value),
        Pair("lastloaded", v.url.value),
        Pair("bundle", bundle),
    )
}

private inline fun noOp(a: Any?): Any? {
    return (a as CategoryCount).count
}

class WebViewStateSaver(
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, content: Any?): Any? =
        when (kind) {
            0 -> (scope as SaverScope).webViewStateSaving(content as WebContentState)
            else -> noOp(content)
        }
}
