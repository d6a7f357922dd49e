package inbox.model

import java.io.Serializable

/** The category that an inbox message belongs to. */
data class MessageCategory(
    val slug: String,
    val name: String,
    val featured: Boolean,
) : Serializable
