/*
 * A separate data-free singleton effect, so reducers can tell it apart from CloseEffect.
 */
package app.mvi

data object CloseEffect2 : Effect
