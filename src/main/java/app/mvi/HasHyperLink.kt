package app.mvi

import app.content.HyperLink

/**
 * A wish that carries the hyperlink the user tapped.
 */
interface HasHyperLink {
    val link: HyperLink
}
