package app.garrevex.data

/** The info card's dashboard, as its screen reads it from ARG_INITIAL_DATA. */
typealias GarreVexData = app.dashboard.info.GarreVex
