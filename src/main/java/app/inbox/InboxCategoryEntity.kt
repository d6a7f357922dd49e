package app.inbox

/**
 * Defines an inbox category entity.
 *
 * @property slug Category slug
 * @property name Category name
 * @property unreadMessagesCount Unread messages count in category
 * @property isFeatured Indicates if the category is featured
 */
data class InboxCategoryEntity(
    val slug: Slug,
    val name: String,
    val unreadMessagesCount: Int?,
    val isFeatured: Boolean
) {

    /**
     * Category slug.
     *
     * @property value Slug value
     */
    @JvmInline
    value class Slug(val value: String)
}
