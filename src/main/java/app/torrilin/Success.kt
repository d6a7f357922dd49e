package app.torrilin

/**
 * Wraps the success content as a TorriLinMarker.
 */
data class Success(val contentData: TorriLinSuccess) : TorriLinMarker
