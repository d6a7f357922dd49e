package app.coupon.effect

import app.mvi.CloseEffect2
import app.mvi.Effect
import app.mvi.NavigateBackEffect
import coupon.content.CouponAvailableContent
import coupon.content.CouponCenterContent

/**
 * Represents the possible UI states for the Coupon Center feature.
 *
 * All states that extend this interface implement [ProgressUpdateListener],
 * which enables them to compute and return the next Coupon Center state
 * when an [Effect] is dispatched (via [reduce]).
 *
 * - [ContentfulLoading]: loading state that still holds the existing content
 * - [Content]: state with content ready for display
 *
 * @see CouponCenterContent
 * @see ProgressUpdateListener
 */
sealed interface CouponCenterState : ViewState {
    /**
     * The underlying [CouponCenterContent] data associated with this state.
     */
    val contentData: CouponCenterContent

    /**
     * Contentful loading state: active loading state with existing content to display.
     *
     * @property contentData The [CouponCenterContent] associated with this state.
     */
    data class ContentLoading(
        override val contentData: CouponCenterContent,
    ) : CouponCenterState {
        override fun reduce(
            effect: Effect,
        ): ViewState {
            // While loading, only ContentEffect, NavigateBackEffect or an applicable validation
            // error leave loading. Every other effect returns this same state.
            return when {
                effect is ContentEffect -> ContentLoaded(effect.contentData)
                // Leaves loading with the content held before loading, unchanged.
                effect is NavigateBackEffect -> ContentLoaded(contentData)
                // The validation error's inputCodeAction is applied only to available content. For
                // any other content the state stays loading.
                effect is ValidationErrorEffect -> when (contentData.couponContent) {
                    is CouponAvailableContent -> contentData.copy(
                        couponContent = contentData.couponContent.copy(inputCodeAction = effect.inputCodeAction)
                    ).let(::ContentLoaded)

                    else -> this
                }

                else -> this // No state change for other effects in loading
            }
        }
    }

    /**
     * Content state with data ready for display.
     *
     * @property contentData The [CouponCenterContent] associated with this state.
     */
    data class ContentLoaded(
        override val contentData: CouponCenterContent,
    ) : CouponCenterState {
        override fun reduce(
            effect: Effect,
        ): ViewState {
            return when {
                // This branch is ignored unless the content is available. The add button is
                // enabled exactly when the new code input is valid.
                effect is CodeEffect && contentData.couponContent is CouponAvailableContent -> {
                    contentData.couponContent.let {
                        it.copy(
                            addCouponAction = it.addCouponAction.copy(
                                enabled = effect.codeInputAction.isValid
                            ),
                            inputCodeAction = effect.codeInputAction,
                        )
                    }.let { contentData.copy(couponContent = it) }.let(::ContentLoaded)
                }
                // Enters loading with the current content, so a later ContentEffect or
                // NavigateBackEffect can leave loading.
                effect is CloseEffect2 -> {
                    ContentLoading(contentData)
                }
                else -> this // No state change for other effects
            }
        }
    }

}
