/*
 * Describes an offered payment method; the nested enum ties each slug to a fixed string.
 */
package app.payment.checkout

import androidx.annotation.Keep

@Keep
data class PaymentMethodEntity(
    val slug: PaymentMethodSlug,
    val isActive: Boolean,
    val name: String,
    val icon: String?,
    val description: String?,
) {
    /**
     * Constant names differ from their value strings, so matching an incoming string must compare
     * value, not name.
     */
    @Keep
    enum class PaymentMethodSlug(val value: String) {
        Blik("blik_one_click"),
        SavedCard("easypay"),
        VikingPoints(value = "vikingpoints"),

        Wallet(value = "core"),

        BankTransferP24(value = "welrilin"),
        CardOneTimeP24(value = "welrilin_card"),
        CardRecurringP24(value = "welrilin_card_recurring"),
    }
}
