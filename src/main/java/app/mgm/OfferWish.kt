package app.mgm

import app.mvi.Effect

/**
 * What the not-available-for-offer screen asks of its presenter: close it, or reach help through
 * the FAQ, the chat, a call, an e-mail or the offer's action.
 */
sealed interface OfferWish

data object CloseWish : OfferWish

data object OpenFaqWish : OfferWish

data object OpenChatWish : OfferWish

data object CallPhoneWish : OfferWish

data object EmailWish : OfferWish

/** The help channels, answered from the loaded content. */
data object OpenFaqEffect : Effect

data object OpenChatEffect : Effect

data object CallPhoneEffect : Effect

data object EmailEffect : Effect
