package kyc.mobywatel

/** Where the identity confirmation stands: starting, waiting for the session's content, or showing it. */
sealed interface MObywatelIdentityConfirmationState : StateMarker

/** The session is starting; the screen shows its progress. */
data object LoadingState : MObywatelIdentityConfirmationState

/** Started: waiting for the session's content. */
data object Idle : MObywatelIdentityConfirmationState

/** The name the code screen gives the starting state. */
typealias Loading = LoadingState
