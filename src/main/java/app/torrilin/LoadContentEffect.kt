package app.torrilin

import app.mvi.Effect
import torrilin.TorriLinContent

/**
 * Effect carrying the TorriLinContent that the screen states wrap.
 */
data class LoadContentEffect(
    val dataContent: TorriLinContent
) : Effect
