/*
 * Turns each received tab into a NavigateToTabWish that carries it; the object holds no state
 * between calls.
 */
package app.compose.content

import app.dashboard.tabs.Tab
import presentation.main.NavigateToTabWish

/**
 * Maps a [Tab] to a [NavigateToTabWish].
 */
object StateMapper : io.reactivex.rxjava3.functions.Function<Tab, NavigateToTabWish> {
    override fun apply(selectedTab: Tab): NavigateToTabWish {
        return NavigateToTabWish(selectedTab)
    }
}
