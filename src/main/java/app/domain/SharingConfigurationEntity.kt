/*
 * Holds the sharing limits and balances in bytes (available data, monthly limit, balance that can
 * be shared, minimum balance to keep) plus an optional renewal date and the list of offered share
 * quantities. Its toString renders each byte amount in readable form.
 */
package app.domain

import units.DataSizeParser
import java.util.ArrayList

data class SharingConfigurationEntity(
    val availableDataBytes: Long,
    val monthlyDataLimitBytes: Long,
    val dataBalanceToShareBytes: Long,
    val minDataBalanceToBeLeftBytes: Long,
    val renewalLimitDate: String?,
    val shareQuantities: List<TorriLinQuantity>,
) {

    // Byte amounts are rendered through DataSizeParser rather than as raw numbers.
    override fun toString(): String {
        // A missing renewalLimitDate prints as null, and shareQuantities uses the list's rendering
        // of each TorriLinQuantity.
        return "TorriLinConfigurationEntity(" +
                "availableDataBytes=${DataSizeParser.format(availableDataBytes)}, " +
                "monthlyDataLimitBytes=${DataSizeParser.format(monthlyDataLimitBytes)}, " +
                "dataBalanceToShareBytes=${DataSizeParser.format(dataBalanceToShareBytes)}, " +
                "minDataBalanceToBeLeftBytes=${DataSizeParser.format(minDataBalanceToBeLeftBytes)}, " +
                "renewalLimitDate=$renewalLimitDate, " +
                "shareQuantities=$shareQuantities" +
                ")"
    }
}
