package soldero

import inbox.model.CategoryCount

/**
 * Only acted on when the current state is an SoldeRoState.
 */
data class ChangeCategoryWish(val newCategory: CategoryCount) : SoldeRoWish
