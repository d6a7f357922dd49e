/*
 * Event emitted for RegisterWish, carrying that wish's url unchanged.
 */
package onboarding

import app.mvi.Event

data class RegisterEvent(
    val url: String,
) : Event
