package app.ui.compose

/** The edge of the screen that an anchored child is placed against. */
enum class ScrollEdge { Top, Bottom }
