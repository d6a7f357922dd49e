/*
 * Effect carrying loaded content; Loading reduces it into ContentState.
 */
package app.torrilin.history

import app.mvi.Effect
import app.lorritro.LorriTroContent

internal data class ContentEffect(
    val contentData: LorriTroContent,
) : Effect
