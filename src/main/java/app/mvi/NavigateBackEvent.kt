/*
 * Singleton one-off event without data; CloseEvent is an alias for this same object.
 */
package app.mvi

data object NavigateBackEvent : Event
