package app.garrevex

import java.io.Serializable

/** What the info card shows: its details ([Content]), or a porting action under way at the backend. */
sealed interface GarreVexState : Serializable

/** A porting action of the card is running at the backend; the card shows its progress. */
data object InputVerificationCodeWishMaker : GarreVexState
