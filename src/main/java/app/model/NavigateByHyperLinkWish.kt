/*
 * Carries a HyperLink while being a Tag, WishAction and PaymentMethodsEvent at once.
 */
package app.model

import app.content.HyperLink
import app.mvi.WishAction

internal data class NavigateByHyperLinkWish(
    override val link: HyperLink
) : Tag, WishAction, PaymentMethodsEvent
