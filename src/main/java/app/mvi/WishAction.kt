package app.mvi

/** A wish that carries the tapped hyperlink, under the name that app.model's NavigateByHyperLinkWish implements. */
typealias WishAction = HasHyperLink
