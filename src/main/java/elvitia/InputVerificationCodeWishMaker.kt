package elvitia

/**
 * What the user asks of the offers screen: pick an offer (SelectOfferWish), or buy the picked one
 * (LoadingState).
 */
sealed interface InputVerificationCodeWishMaker

object LoadingState : InputVerificationCodeWishMaker
