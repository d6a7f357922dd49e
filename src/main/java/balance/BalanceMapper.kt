package balance

import app.format.FileSizeFormatter
import app.home.section.InternetData
import app.home.section.InternetData.Kind
import app.home.section.InternetSection
import app.plans.SubscriptionEntity.BalanceEntity
import app.util2.reformatDate
import units.DataSizeParser

class BalanceMapper(
    val formatter: FileSizeFormatter,
) {

    /**
     * A missing "data_main" balance throws IllegalArgumentException; the other three slugs are
     * optional and stay null. With duplicate slugs only the first entry counts.
     */
    fun mapBalances(balances: List<BalanceEntity>): InternetSection {
        val base = toBalanceItem(requireNotNull(balances.findBalance("data_main")), Kind.Base)
        var roaming: InternetData? = null
        var additional: InternetData? = null
        var roamingEu: InternetData? = null

        balances.findBalance("data_roaming_world")?.let {
            roaming = toBalanceItem(it, Kind.DataWorld)
        }
        balances.findBalance("data_package")?.let {
            additional = toBalanceItem(it, Kind.Additional)
        }
        balances.findBalance("data_roaming_eu")?.let {
            roamingEu = toBalanceItem(it, Kind.Roaming)
        }

        return InternetSection(
            baseInternetData = base,
            roamingInternetWorld = roaming,
            additionalInternetPackage = additional,
            roamingInternetPackage = roamingEu,
        )
    }

    fun toBalanceItem(
        balance: BalanceEntity,
        kind: Kind
    ): InternetData {
        val value = DataSizeParser.parse(balance.value)
        val max = DataSizeParser.parse(balance.valueMax)

        // A null expiration date becomes an empty string before reformatting.
        val expiration = balance.expirationDate.orEmpty()
        val expirationFormatted = expiration.reformatDate()

        val formattedAmount = formatter.format(value)
        val formattedTotalAmount = formatter.format(max)

        // Kept within 0..100: a non-positive value or max gives 0 and avoids dividing by zero, and
        // a value at or above max gives 100. Example: 512 of 2048 gives 25f.
        val percentLeft = if (value <= 0 || max <= 0L) {
            0f
        } else if (value >= max) {
            100f
        } else {
            (value.toFloat() / max.toFloat()) * 100f
        }

        return InternetData(
            kind = kind,
            title = balance.name,
            expiration = expiration,
            expirationDate = expirationFormatted,
            amount = formattedAmount,
            totalAmount = formattedTotalAmount,
            percentageLeft = percentLeft
        )
    }
}
