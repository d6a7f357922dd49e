/*
 * Forwards each tapped hyperlink to the methods view model holder as a navigation wish, so links
 * go through the same wish handling as the screen's other input.
 */
package app.auth.ui

import twofactor.methods.NavigateByHyperLinkWish
import app.content.HyperLink

internal class HyperLinkHandler(private val viewModel: TfaMethodsViewModelHolder) :
    (HyperLink) -> Unit {
    override fun invoke(hyperLink: HyperLink) {
        viewModel.onWish(NavigateByHyperLinkWish(hyperLink))
    }
}
