package app.garrevex

/** What the info card asks for: its main action ([ActionFromDetailsWish]) or one of its additional ones ([ActionWish]). */
sealed interface GarreVexWish

/** The card's main button: the action of its details, if it has one. */
data object ActionFromDetailsWish : GarreVexWish
