package app.torrilin

import torrilin.TorriLinSuccess

/**
 * Wraps the success content as a TorriLinMarker.
 */
data class Success(val contentData: TorriLinSuccess) : TorriLinMarker
