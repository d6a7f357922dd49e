package soldero

/** A wish of the information center: pick a category, open a message, or mark it read. */
sealed interface SoldeRoWish
