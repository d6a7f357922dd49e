package app.mvi

import app.error2.ErrorInfo

/**
 * Carries an error to the screen, which shows it.
 */
data class ErrorEvent(val error: ErrorInfo) : Event
