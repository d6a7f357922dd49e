package com.soltevio.ui.soldeRo

import app.keys.ItemKeyFunction
import inbox.model.CategoryCount

internal class IndexedItemMapper(
    val transform: ItemKeyFunction,
    val items: List<CategoryCount>
) : (Int) -> Any {

    override operator fun invoke(index: Int): Any {
        // The item is read before transform runs, so an out-of-range index throws before transform
        // sees it.
        return transform(index, items[index])
    }
}
