package app.mvi

import app.error2.ErrorInfo

/**
 * A failed load or action; reducers turn it into an ErrorEvent with the same error.
 */
data class ErrorContentEffect(val error: ErrorInfo) : Effect
