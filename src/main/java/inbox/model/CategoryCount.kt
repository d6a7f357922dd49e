package inbox.model

import java.io.Serializable

/**
 * A category of the information center's chips: its unread count, and whether it is the selected
 * (featured) one.
 */
data class CategoryCount(
    val slug: String,
    val unreadCount: Int,
    val name: String,
    val featured: Boolean,
) : Serializable
