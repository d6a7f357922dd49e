/*
 * Checkout screen states that all carry the loaded top-up content; the verification and success
 * variants also keep the stage result that led to them.
 */
package app.topup.checkout

import app.topup2.TopUpCheckoutContent
import checkout.CheckoutResult
import checkout.VerificationStageResult

sealed interface CheckoutContentState : SerializableMarker {

    val contentData: TopUpCheckoutContent

    data class PlainContent(override val contentData: TopUpCheckoutContent) : CheckoutContentState

    data class PostContentLoading(override val contentData: TopUpCheckoutContent) : CheckoutContentState

    /**
     * Holds the verification stage result alongside the content, matching the payload of
     * VerificationLoadingEffect.
     */
    data class VerificationLoading(
        override val contentData: TopUpCheckoutContent,
        val verificationContent: VerificationStageResult
    ) : CheckoutContentState

    data class CheckoutSuccessContentState(
        override val contentData: TopUpCheckoutContent,
        val checkoutSuccess: CheckoutResult.CheckoutSuccess
    ) : CheckoutContentState

}
