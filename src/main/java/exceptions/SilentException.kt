package exceptions

/** An error that is logged but never shown to the user, such as finding no saved credentials. */
class SilentException(cause: Throwable) : Exception(cause)
