package app.inbox3

import java.io.Serializable

/**
 * What the message details screen shows: loading, nothing loaded yet (Idle), or the message
 * (InboxContentState). Serializable, so the screen's saved state keeps it.
 */
sealed interface InputVerificationCodeWishMaker : Serializable

/** The message is being loaded; entering this state shows or fetches it. */
data object Loading : InputVerificationCodeWishMaker

/** Nothing shown yet; a fetch of the message by uuid is under way. */
data object Idle : InputVerificationCodeWishMaker
