package onboarding

import app.mvi.Effect

/**
 * Ends loading without an error: the login was cancelled or goes on to two-factor authentication.
 */
data object CancelLoadingEffect : Effect
