/*
 * Singleton effect without data; each reducer decides its next state and any event.
 */
package app.mvi

data object CloseEffect : Effect
