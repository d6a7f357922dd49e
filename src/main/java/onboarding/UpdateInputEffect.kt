/*
 * Effect that Content applies by replacing both input actions; ContentfulLoading ignores it.
 */
package onboarding

import app.mvi.Effect
import app.ui.state.GenericInputAction

data class UpdateInputEffect(
    val loginInputAction: GenericInputAction,
    val passwordInputAction: GenericInputAction,
) : Effect
