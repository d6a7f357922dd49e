/*
 * Models the onboarding screen once content exists: ContentfulLoading shows the content under a
 * loader, and Content shows it idle. Both reduce an effect by returning a new state, and any
 * effect a state does not list returns that same instance.
 */
package onboarding

import app.mvi.Effect
import app.mvi.ErrorContentEffect as ErrorEffect
import app.mvi.HideLoadingEffect
import app.mvi.LoadingEffect
import app.mvi.NavigateBackEffect
import onboarding3.OnboardingContent

sealed interface ContentState : OnboardingState {
    val contentData: OnboardingContent

    data class ContentfulLoading(
        override val contentData: OnboardingContent,
    ) : ContentState {
        /**
         * Back navigation, an error, and hiding or cancelling the loader all settle to Content
         * with the current data, so typed input survives. Only ContentEffect replaces the data.
         */
        override fun reduce(effect: Effect): OnboardingState {
            return when (effect) {
                is NavigateBackEffect -> Content(contentData)
                is ContentEffect -> Content(effect.contentData)
                is ErrorEffect -> Content(contentData)
                is HideLoadingEffect, is CancelLoadingEffect -> Content(contentData)
                else -> this
            }
        }
    }

    data class Content(
        override val contentData: OnboardingContent,
    ) : ContentState {
        override fun reduce(effect: Effect): OnboardingState {
            // ContentfulLoadingEffect swaps in the effect's content and drops typed input, while
            // LoadingEffect keeps the current data. UpdateInputEffect replaces both input actions
            // whole, error fields included.
            return when (effect) {
                is ContentfulLoadingEffect -> ContentfulLoading(effect.contentData)
                is LoadingEffect -> ContentfulLoading(contentData)
                is UpdateInputEffect -> Content(
                    contentData = contentData.copy(
                        loginInputAction = effect.loginInputAction,
                        passwordInputAction = effect.passwordInputAction,
                    ),
                )
                // Typing into a field clears its error flag.
                is InputLoginEffect -> Content(
                    contentData = contentData.copy(
                        loginInputAction = contentData.loginInputAction.copy(input = effect.input, error = null),
                    ),
                )
                is InputPasswordEffect -> Content(
                    contentData = contentData.copy(
                        passwordInputAction = contentData.passwordInputAction.copy(input = effect.input, error = null),
                    ),
                )
                else -> this
            }
        }
    }
}
