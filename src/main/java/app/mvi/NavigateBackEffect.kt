/*
 * Singleton effect without data; the reducer maps it to a state and maybe an event.
 */
package app.mvi

data object NavigateBackEffect : Effect
