package app.ui.component

/** The key of an effect that runs again for each new index requested. */
data class IndexKey(val index: Int)
