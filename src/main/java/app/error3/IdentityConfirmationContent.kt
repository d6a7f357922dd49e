package app.error3

/** The identity confirmation screen's content, as the session use case builds it. */
typealias IdentityConfirmationContent = MObywatelIdentityConfirmationContent

/** A code that can be copied, with its header and the notices the screen shows. */
typealias CodeAvailable = MObywatelCodeAvailable

/** An expired code, with the label of the action that refreshes it. */
typealias CodeExpired = MObywatelCodeExpired

/** The countdown's state of the shown code. */
typealias CodeState = CodeExpirationState
