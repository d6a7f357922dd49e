/*
 * Describes a discount panel as plain serializable data: title, amount and progress values sit on
 * DiscountSection itself, while state picks one of three variants that each carry only their own
 * texts.
 */
package app.mgm.dashboard

import app.action.Action
import java.io.Serializable

data class DiscountSection(
    val title: String,
    val discountAmount: String,
    val discountProgress: Float,
    val potentialDiscountProgress: Float,
    val formattedDiscountProgress: String,
    val state: DiscountState
) : Serializable {

    /**
     * Sealed, so a when expression over it must cover ActiveContributors, NoContributors and
     * NotAvailable, and adding a variant breaks compilation until every such when handles it.
     */
    sealed interface DiscountState : Serializable {
        data class ActiveContributors(
            val currentDiscount: CurrentDiscount,
            val predictedDiscount: DiscountVariant,
            val totalPaymentLabel: String,
            val totalPaymentAmount: String,
            val nextPaymentLabel: String,
            val nextPaymentDate: String,
            val mainAction: MainAction?
        ) : DiscountState {

            data class MainAction(
                val label: String,
                val action: Action
            ) : Serializable

            /**
             * The predicted discount is either partial, with both prices, or full, with only a
             * label.
             */
            sealed interface DiscountVariant : Serializable {
                data class PotentialDiscount(
                    val price: String,
                    val discountedPrice: String,
                    val label: String
                ) : DiscountVariant

                data class FullDiscount(val label: String) : DiscountVariant
            }

            /**
             * Has the same fields as PotentialDiscount but is a separate type, so it cannot stand
             * where a DiscountVariant is expected.
             */
            data class CurrentDiscount(
                val price: String,
                val discountedPrice: String,
                val label: String
            ) : Serializable
        }

        data class NoContributors(
            val subtitle: String,
            val message: String
        ) : DiscountState

        data class NotAvailable(
            val message: String,
            val markNotAvailableProgressValues: Boolean
        ) : DiscountState
    }
}
