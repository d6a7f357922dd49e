package taltazo.content

/**
 * A title with its message, shown together.
 */
data class TitleMessageEntity(
    val title: String,
    val message: String,
)
