package com.soltevio.ui.soldeRo

import inbox.model.CategoryCount

internal class CategoryKeyFunction(
    val items: List<CategoryCount>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        // This read only bounds-checks the index; every valid index gets the same key.
        items[index]
        return "Category"
    }
}
