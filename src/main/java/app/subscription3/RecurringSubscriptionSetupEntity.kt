/*
 * Holds what a recurring subscription setup needs: the order, the current plan slug and available
 * plans, any existing subscription, the status, labels, phone number, execution date, payment
 * method, whether plan changes are allowed and any pending change.
 */
package app.subscription3

import app.payment.checkout.OrderUuid
import app.payment.checkout.PaymentMethodEntity
import app.plans.PricePlanId
import app.plans.RecurringPricePlan
import app.plans.SubscriptionEntity

data class RecurringSubscriptionSetupEntity(
    val orderUuid: OrderUuid,
    val currentPricePlanSlug: PricePlanId,
    val pricePlans: List<RecurringPricePlan>,
    val subscription: SubscriptionEntity?,
    val recurringSubscriptionStatus: RecurringSubscriptionStatus,
    val selectedPricePlanLabel: String,
    val msisdnLabel: String,
    val msisdn: String,
    val executionDate: String,
    val paymentMethod: PaymentMethodEntity,
    val isSubscriptionChangeAllowed: Boolean,
    val pendingChange: PendingChangeEntity?,
)
