package app.mvi

import app.content.HyperLink

/**
 * A wish that follows a link tapped in a screen's text.
 */
interface Wish {
    val link: HyperLink
}
