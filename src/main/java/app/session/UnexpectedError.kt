/*
 * Wraps any Throwable in a store action that carries the error.
 */
package app.session

data class UnexpectedError(val error: Throwable) : StoreAction
