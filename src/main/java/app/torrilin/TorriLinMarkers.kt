package app.torrilin

/** Nothing loaded yet. */
data object TorriLinInitialState : TorriLinMarker

/** The content loads for the info step; the screen shows placeholders. */
data object Placeholders : TorriLinMarker

/** The content loads again for the quantities step; the screen shows empty quantities. */
data object EmptyState : TorriLinMarker
