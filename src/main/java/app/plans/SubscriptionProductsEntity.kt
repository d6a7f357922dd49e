/*
 * Bundles an initial tariff key and id with a full SubscriptionEntity, a tariff configuration and
 * three optional copy texts. Equality and hashing cover all five properties, so any change deep
 * inside the subscription makes two bundles unequal and changes their hash.
 */
package app.plans

class SubscriptionProductsEntity(
    val initialTariffKey: String,
    val initialTariffId: String,
    val subscription: SubscriptionEntity,
    val tariffConfig: TariffConfig,
    val copyTexts: CopyTextsEntity,
) {

    class CopyTextsEntity(
        val label1: String?,
        val label2: String?,
        val value1: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CopyTextsEntity) return false
            if (label1 != other.label1) return false
            if (label2 != other.label2) return false
            if (value1 != other.value1) return false
            return true
        }

        override fun hashCode(): Int {
            // Worked case: with all three texts null the steps give 0, 0 and 0, so every all-null
            // instance hashes to 0.
            var result = label1?.hashCode() ?: 0
            result = 31 * result + (label2?.hashCode() ?: 0)
            result = 31 * result + (value1?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CopyTextsEntity(label1=$label1, label2=$label2, value1=$value1)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionProductsEntity) return false
        if (initialTariffKey != other.initialTariffKey) return false
        if (initialTariffId != other.initialTariffId) return false
        if (subscription != other.subscription) return false
        // TariffConfig is compared through its own equals, which decides whether configurations
        // built separately match.
        if (tariffConfig != other.tariffConfig) return false
        if (copyTexts != other.copyTexts) return false
        return true
    }

    override fun hashCode(): Int {
        var result = initialTariffKey.hashCode()
        result = 31 * result + initialTariffId.hashCode()
        result = 31 * result + subscription.hashCode()
        result = 31 * result + tariffConfig.hashCode()
        result = 31 * result + copyTexts.hashCode()
        return result
    }

    override fun toString(): String {
        // initialTariffId goes through PricePlanFormatter while initialTariffKey prints raw. The
        // nested subscription adds its full text.
        val formattedTariffId = PricePlanFormatter.format(initialTariffId)
        return "SubscriptionProductsEntity(initialTariffKey=$initialTariffKey, initialTariffId=$formattedTariffId" +
            ", subscription=$subscription, tariffConfig=$tariffConfig, copyTexts=$copyTexts)"
    }
}
