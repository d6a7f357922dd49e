package garrevex

/** The info card's state, wishes and progress state under the names its fragment uses. */
typealias GarreVexState = app.garrevex.GarreVexState

typealias InfoWish = app.garrevex.GarreVexWish

typealias Loading = app.garrevex.InputVerificationCodeWishMaker

/** The card's main button: the wish for the action of its details. */
typealias Reset = app.garrevex.ActionFromDetailsWish
