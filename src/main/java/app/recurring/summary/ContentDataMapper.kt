/*
 * Rx Function that turns summary content into a ChangeAgreementConsentEffect carrying a copy with
 * the agreement-consent flag inverted; every other field is copied across unchanged.
 */
package app.recurring.summary

import app.mvi.Effect
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContent
import io.reactivex.rxjava3.functions.Function

 class ContentDataMapper<T, R> : Function<UpdateRecurringSubscriptionSummaryContent, Effect> {
    override fun apply(contentData: UpdateRecurringSubscriptionSummaryContent): Effect = with(contentData) {
        // Example: content with isAgreementConsentGiven = false yields an effect carrying true,
        // and mapping that result again gives false; reduce then makes the copy the new Content.
        RecurringSummaryReducer.ChangeAgreementConsentEffect(
            contentData = UpdateRecurringSubscriptionSummaryContent(
                basket = basket,
                header = header,
                infoMessage = infoMessage,
                agreement = agreement,
                priceLabel = priceLabel,
                price = price,
                oldPrice = oldPrice,
                priceUnit = priceUnit,
                msisdnLabel = msisdnLabel,
                msisdn = msisdn,
                confirmChangeAction = confirmChangeAction,
                isAgreementConsentGiven = !isAgreementConsentGiven,
                coupon = coupon
            )
        )
    }

    companion object {
        /**
         * Shared instance used by the reducer's SubscriptionSummaryAction branch.
         */
        val instance = ContentDataMapper<Any?, Any?>()
    }
}
