/*
 * Wish to open the given hyperlink; it counts both as a RecurringSummaryWish and as a Wish.
 */
package app.recurring.summary

import app.content.HyperLink
import app.mvi.Wish

data class NavigateByHyperLinkWish(
    override val link: HyperLink
) : RecurringSummaryWish, Wish
