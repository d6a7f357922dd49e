/*
 * Builds SummaryTexts from label1, label2 and value1, replacing each null with an empty string.
 */
package mapping

import app.plans.SubscriptionProductsEntity.CopyTextsEntity
import app.subscription.balance.SummaryTexts

fun CopyTextsEntity.toInvoiceList() = SummaryTexts(
        label1 ?: "",
        label2 ?: "",
        value1 ?: ""
)
