package app.keys

import inbox.model.CategoryCount

/**
 * The key of one lazy list item, from its index and item. Kind 1 keys the information center's
 * category chips by slug, so each chip keeps its key while the list changes.
 */
class ItemKeyFunction(
    private val kind: Int,
) : (Int, CategoryCount) -> Any {
    override fun invoke(index: Int, item: CategoryCount): Any = when (kind) {
        1 -> item.slug
        else -> index
    }
}
