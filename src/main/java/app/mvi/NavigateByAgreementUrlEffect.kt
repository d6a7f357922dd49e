package app.mvi

/**
 * The user tapped a link in an agreement's text; reducers answer with NavigateByUrlEvent.
 */
data class NavigateByAgreementUrlEffect(val url: String) : Effect
