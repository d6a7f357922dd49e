/*
 * Wish to follow a hyperlink, exposing the link through HasHyperLink.
 */
package twofactor.methods

import app.content.HyperLink
import app.mvi.HasHyperLink

public data class NavigateByHyperLinkWish(override val link: HyperLink) : TfaMethodsWish, HasHyperLink
