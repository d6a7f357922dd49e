package agreement

/** A link inside an agreement's text: the words it covers and where it leads. */
data class HyperLink(
    val label: String,
    val url: String,
)
