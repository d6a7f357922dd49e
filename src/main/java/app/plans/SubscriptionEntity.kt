/*
 * Holds one subscription's data as immutable nested value types: a root entity with a uuid, tariff
 * and number, plus optional sections for the dashboard, price plan, top-up features and balances.
 * Each class writes its own equals, hashCode and toString field by field. Two instances are equal
 * only when every field, nested section and list element matches in order. Hashes fold the fields
 * with the multiplier 31 and use 0 for any null, which keeps hashCode consistent with equals as
 * long as both lists of fields stay in step. Some toString methods pass identifiers and amounts
 * through formatter helpers instead of printing them raw.
 */
package app.plans

import app.action.ActionEntity
import identity.IdentityProviderEntity
import app.message.ongoing.OngoingMessage
import app.ui.state.Msisdn
import app.pricing.PriceFormatter
import app.subscription3.RecurringSubscriptionStatus

/**
 * Root of the tree: uuid, tariff and msisdn are always present, and every other section is
 * nullable. A null section means it is absent, and it compares and hashes differently from a
 * present section holding default values. balances is the only collection and is never null, so an
 * empty list stands for no balances. msisdn equality rests on Msisdn's own equals.
 */
class SubscriptionEntity(
    val uuid: String,
    val tariff: String,
    val msisdn: Msisdn,
    val recurringSubscriptionStatus: RecurringSubscriptionStatus?,
    val mobileDashboard: MobileDashboardEntity?,
    val pricePlan: SubscriptionPricePlanEntity?,
    val elmeLin: ElmeLinEntity?,
    val taltaZo: TaltaZoEntity?,
    val balances: List<BalanceEntity>,
    val offerTopUp: OfferTopUpEntity?,
    val buyPackage: BuyPackageEntity?,
    val customTopUp: CustomTopUpEntity?,
    val torriLin: TorriLinEntity?,
) {
    /**
     * Groups a design key, the ongoing messages and an optional context block. Message equality
     * depends on OngoingMessage's own equals.
     */
    class MobileDashboardEntity(
        val design: String,
        val ongoingMessages: List<OngoingMessage>,
        val dashboardContext: ContextEntity?
    ) {
        class ContextEntity(
            val action: ActionEntity?,
            val title: String?,
            val message: String?,
            val iconUrl: String?,
            val additionalActions: List<ActionEntity>,
            val date: String?,
            val identityProviders: List<IdentityProviderEntity>
        ) {
            /**
             * Kotlin classes are final by default, so this is-check admits only ContextEntity
             * itself and equality stays symmetric. List fields compare element by element in
             * order, so the same actions in another order make two contexts unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ContextEntity) return false
                if (action != other.action) return false
                if (title != other.title) return false
                if (message != other.message) return false
                if (iconUrl != other.iconUrl) return false
                if (additionalActions != other.additionalActions) return false
                if (date != other.date) return false
                if (identityProviders != other.identityProviders) return false
                return true
            }

            override fun hashCode(): Int {
                // Worked case: with every nullable field null and both lists empty, the steps give
                // 0, 0, 0, 0, then 1 for the first empty list (an empty list hashes to 1), then 31
                // after date, and 962 after the second empty list.
                var result = action?.hashCode() ?: 0
                result = 31 * result + (title?.hashCode() ?: 0)
                result = 31 * result + (message?.hashCode() ?: 0)
                result = 31 * result + (iconUrl?.hashCode() ?: 0)
                result = 31 * result + additionalActions.hashCode()
                result = 31 * result + (date?.hashCode() ?: 0)
                result = 31 * result + identityProviders.hashCode()
                return result
            }

            override fun toString(): String {
                // Prints every field as stored, with nested actions and providers shown through
                // their own toString; nothing is formatted here.
                return "ContextEntity(action=$action, title=$title, message=$message, iconUrl=$iconUrl" +
                    ", additionalActions=$additionalActions, date=$date, identityProviders=$identityProviders)"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MobileDashboardEntity) return false
            // design is the only non-null scalar here. A null dashboardContext equals only another
            // null one.
            if (design != other.design) return false
            if (ongoingMessages != other.ongoingMessages) return false
            if (dashboardContext != other.dashboardContext) return false
            return true
        }

        override fun hashCode(): Int {
            var result = design.hashCode()
            result = 31 * result + ongoingMessages.hashCode()
            result = 31 * result + (dashboardContext?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "MobileDashboardEntity(design=$design, ongoingMessages=$ongoingMessages" +
                ", dashboardContext=$dashboardContext)"
        }
    }

    /**
     * A section with a single flag. Its hash is the JVM Boolean hash, 1231 for true and 1237 for
     * false, so only two hash values can occur.
     */
    class CustomTopUpEntity(
        val isDisabled: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomTopUpEntity) return false
            return isDisabled == other.isDisabled
        }

        override fun hashCode(): Int {
            return isDisabled.hashCode()
        }

        override fun toString(): String {
            return "CustomTopUpEntity(isDisabled=$isDisabled)"
        }
    }

    /**
     * state is free text compared exactly, case included. nextExecutionDate is kept as a string,
     * so the same date written two ways counts as different.
     */
    class ElmeLinEntity(
        val state: String,
        val isDisabled: Boolean,
        val nextExecutionDate: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ElmeLinEntity) return false
            if (state != other.state) return false
            if (isDisabled != other.isDisabled) return false
            if (nextExecutionDate != other.nextExecutionDate) return false
            return true
        }

        override fun hashCode(): Int {
            var result = state.hashCode()
            result = 31 * result + isDisabled.hashCode()
            result = 31 * result + (nextExecutionDate?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ElmeLinEntity(state=$state, isDisabled=$isDisabled, nextExecutionDate=$nextExecutionDate)"
        }
    }

    /**
     * The three amounts are stored as raw strings. equals and hashCode use the raw values while
     * toString shows formatted ones, so two entities that print alike may still be unequal.
     */
    class TaltaZoEntity(
        val state: String,
        val isDisabled: Boolean,
        val topUpAmount: String,
        val balanceThreshold: String,
        val monthlyLimit: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TaltaZoEntity) return false
            if (state != other.state) return false
            if (isDisabled != other.isDisabled) return false
            if (topUpAmount != other.topUpAmount) return false
            if (balanceThreshold != other.balanceThreshold) return false
            if (monthlyLimit != other.monthlyLimit) return false
            return true
        }

        override fun hashCode(): Int {
            var result = state.hashCode()
            result = 31 * result + isDisabled.hashCode()
            result = 31 * result + topUpAmount.hashCode()
            result = 31 * result + balanceThreshold.hashCode()
            result = 31 * result + monthlyLimit.hashCode()
            return result
        }

        override fun toString(): String {
            // Formatting runs again on every toString call; nothing is cached.
            val formattedTopUpAmount = PriceFormatter.format(topUpAmount)
            val formattedBalanceThreshold = PriceFormatter.format(balanceThreshold)
            val formattedMonthlyLimit = PriceFormatter.format(monthlyLimit)
            return "TaltaZoEntity(state=$state, isDisabled=$isDisabled, topUpAmount=$formattedTopUpAmount" +
                ", balanceThreshold=$formattedBalanceThreshold, monthlyLimit=$formattedMonthlyLimit)"
        }
    }

    /**
     * Same shape as CustomTopUpEntity but a distinct type, so an OfferTopUpEntity never equals a
     * BuyPackageEntity or CustomTopUpEntity with the same flag.
     */
    class OfferTopUpEntity(
        val isDisabled: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OfferTopUpEntity) return false
            return isDisabled == other.isDisabled
        }

        override fun hashCode(): Int {
            return isDisabled.hashCode()
        }

        override fun toString(): String {
            return "OfferTopUpEntity(isDisabled=$isDisabled)"
        }
    }

    /**
     * Like the other single-flag sections, equality and hash depend on isDisabled alone.
     */
    class BuyPackageEntity(
        val isDisabled: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BuyPackageEntity) return false
            return isDisabled == other.isDisabled
        }

        override fun hashCode(): Int {
            return isDisabled.hashCode()
        }

        override fun toString(): String {
            return "BuyPackageEntity(isDisabled=$isDisabled)"
        }
    }

    /**
     * isExpired is a nullable Boolean, so null, false and true are three distinct states for
     * equality. In the hash, null adds 0 while false adds 1237.
     */
    class SubscriptionPricePlanEntity(
        val slug: String,
        val name: String?,
        val expirationDate: String?,
        val isExpired: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubscriptionPricePlanEntity) return false
            if (slug != other.slug) return false
            if (name != other.name) return false
            if (expirationDate != other.expirationDate) return false
            if (isExpired != other.isExpired) return false
            return true
        }

        override fun hashCode(): Int {
            var result = slug.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (expirationDate?.hashCode() ?: 0)
            result = 31 * result + (isExpired?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Only slug goes through PricePlanFormatter; name, expirationDate and isExpired print
            // as stored.
            return "SubscriptionPricePlanEntity(slug=${PricePlanFormatter.format(slug)}, name=$name" +
                ", expirationDate=$expirationDate, isExpired=$isExpired)"
        }
    }

    /**
     * value, valueMax and valueSuffix are strings, so equality is textual and "1.0" differs from
     * "1".
     */
    class BalanceEntity(
        val slug: String,
        val type: String,
        val name: String,
        val text: String?,
        val expirationDate: String?,
        val value: String?,
        val valueMax: String?,
        val valueSuffix: String?,
        val isExpired: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BalanceEntity) return false
            if (slug != other.slug) return false
            if (type != other.type) return false
            if (name != other.name) return false
            if (text != other.text) return false
            if (expirationDate != other.expirationDate) return false
            if (value != other.value) return false
            if (valueMax != other.valueMax) return false
            if (valueSuffix != other.valueSuffix) return false
            return isExpired == other.isExpired
        }

        override fun hashCode(): Int {
            var result = slug.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (text?.hashCode() ?: 0)
            result = 31 * result + (expirationDate?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            result = 31 * result + (valueMax?.hashCode() ?: 0)
            result = 31 * result + (valueSuffix?.hashCode() ?: 0)
            result = 31 * result + isExpired.hashCode()
            return result
        }

        override fun toString(): String {
            return "BalanceEntity(slug=$slug, type=$type, name=$name, text=$text, expirationDate=$expirationDate" +
                ", value=$value, valueMax=$valueMax, valueSuffix=$valueSuffix, isExpired=$isExpired)"
        }
    }

    /**
     * An object has a single instance, so in the parent only whether torriLin is null or present
     * affects equality.
     */
    object TorriLinEntity

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionEntity) return false
        // Compares all thirteen properties. Nested sections use their own equals, so a change in
        // any balance or dashboard message makes the whole subscription unequal. When adding a
        // property, keep this list and hashCode's in step.
        if (uuid != other.uuid) return false
        if (tariff != other.tariff) return false
        if (msisdn != other.msisdn) return false
        if (recurringSubscriptionStatus != other.recurringSubscriptionStatus) return false
        if (mobileDashboard != other.mobileDashboard) return false
        if (pricePlan != other.pricePlan) return false
        if (elmeLin != other.elmeLin) return false
        if (taltaZo != other.taltaZo) return false
        if (balances != other.balances) return false
        if (offerTopUp != other.offerTopUp) return false
        if (buyPackage != other.buyPackage) return false
        if (customTopUp != other.customTopUp) return false
        if (torriLin != other.torriLin) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the same thirteen properties. Each step multiplies the running value by 31, so
        // reordering the steps changes every hash value, though equality is unaffected.
        var result = uuid.hashCode()
        result = 31 * result + tariff.hashCode()
        result = 31 * result + msisdn.hashCode()
        result = 31 * result + (recurringSubscriptionStatus?.hashCode() ?: 0)
        result = 31 * result + (mobileDashboard?.hashCode() ?: 0)
        result = 31 * result + (pricePlan?.hashCode() ?: 0)
        result = 31 * result + (elmeLin?.hashCode() ?: 0)
        result = 31 * result + (taltaZo?.hashCode() ?: 0)
        result = 31 * result + balances.hashCode()
        result = 31 * result + (offerTopUp?.hashCode() ?: 0)
        result = 31 * result + (buyPackage?.hashCode() ?: 0)
        result = 31 * result + (customTopUp?.hashCode() ?: 0)
        // The object uses the default identity hash, which is stable only within one process. The
        // parent hash therefore should not be stored or compared across runs when torriLin is
        // present.
        result = 31 * result + (torriLin?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // uuid goes through SubscriptionUuid.describe and prints as
        // uuid=SubscriptionUuid(uuid=...), which matches a SubscriptionUuid's own toString. tariff
        // goes through TariffFormatter, and nested sections print through their own toString,
        // including TaltaZo's formatted amounts.
        return "SubscriptionEntity(uuid=${SubscriptionUuid.describe(uuid)}" +
            ", tariff=${TariffFormatter.format(tariff)}, msisdn=$msisdn" +
            ", recurringSubscriptionStatus=$recurringSubscriptionStatus, mobileDashboard=$mobileDashboard" +
            ", pricePlan=$pricePlan, elmeLin=$elmeLin, taltaZo=$taltaZo, balances=$balances" +
            ", offerTopUp=$offerTopUp, buyPackage=$buyPackage, customTopUp=$customTopUp, torriLin=$torriLin)"
    }
}
