/*
 * Holds the states that already carry content; both expose the same contentData, so either one can
 * be rendered. Content updates the code input on each validation result and moves to
 * ContentfulLoading on a CloseEffect, which keeps the data visible while loading.
 * ContentfulLoading then returns to Content.
 */
package app.login.verification

import app.coupon.effect.ValidationErrorEffect
import app.mvi.CloseEffect
import app.mvi.Effect
import app.mvi.NavigateBackEffect
import twofactor.verification.model.TfaCodeVerificationContent

sealed interface VerificationState : WishTransformer {
    val contentData: TfaCodeVerificationContent

    data class Content(
        override val contentData: TfaCodeVerificationContent
    ) : VerificationState {
        override fun transform(effect: Effect): WishTransformer = when (effect) {
            is VerificationCodeEffect -> copy(contentData.copy(
                inputVerificationCode = effect.inputVerificationCodeAction,
                confirmAction = contentData.confirmAction.copy(enabled = effect.inputVerificationCodeAction.isValid)
            ))
            is CloseEffect -> ContentfulLoading(contentData)
            else -> this
        }
    }

    data class ContentfulLoading(
        override val contentData: TfaCodeVerificationContent
    ) : VerificationState {
        /**
         * A validation error returns to Content with the rejected code. Going back restores
         * Content unchanged.
         * Loaded content (a code sent again) shows as Content.
         */
        override fun transform(effect: Effect): WishTransformer = when (effect) {
            is ValidationErrorEffect -> Content(contentData.copy(
                inputVerificationCode = effect.inputCodeAction,
                confirmAction = contentData.confirmAction.copy(enabled = effect.inputCodeAction.isValid)
            ))
            is NavigateBackEffect -> Content(contentData)
            is ContentEffect -> Content(effect.contentData)
            else -> this
        }
    }

}
