/*
 * Loaded state of the offers screen, wrapping the fetched offer content.
 */
package elvitia

import offers.ElviTiaContent

internal data class Content(
    val contentData: ElviTiaContent
) : ElviTiaState
