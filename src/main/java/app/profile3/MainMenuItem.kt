package app.profile3

/**
 * The label comes from Labeled; items holds the entries under it.
 */
data class MainMenuItem(
    override val label: String,
    val items: List<MenuItem2>
) : Labeled
