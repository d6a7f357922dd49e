/*
 * Holds the sharing configuration as read from JSON, with every data size still a string, and
 * turns it into a SharingConfigurationEntity. toEntity runs each of the four size strings through
 * DataSizeParser.parse and passes the renewal date through as given, possibly null. It converts
 * every nested quantity with that quantity's own toEntity, so a failure in any parse or nested
 * conversion surfaces from this one call.
 */
package com.soltevio.remote.model.torriLin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.domain.SharingConfigurationEntity
import units.DataSizeParser

@JsonClass(generateAdapter = true)
class TorriLinConfigurationResponse(
    @Json(name = "data_available_to_share")
    val availableDataBytes: String,
    @Json(name = "monthly_limit")
    val monthlyDataLimitBytes: String,
    @Json(name = "data_balance_to_share")
    val dataBalanceToShareBytes: String,
    @Json(name = "min_data_balance_to_be_left")
    val minDataBalanceToBeLeftBytes: String,
    @Json(name = "limit_renewal_in")
    val renewalLimitDate: String?,
    @Json(name = "amounts")
    val quantities: List<TorriLinQuantityResponse>,
) {
    fun toEntity(): SharingConfigurationEntity = SharingConfigurationEntity(
        availableDataBytes = DataSizeParser.parse(availableDataBytes),
        monthlyDataLimitBytes = DataSizeParser.parse(monthlyDataLimitBytes),
        dataBalanceToShareBytes = DataSizeParser.parse(dataBalanceToShareBytes),
        minDataBalanceToBeLeftBytes = DataSizeParser.parse(minDataBalanceToBeLeftBytes),
        renewalLimitDate = renewalLimitDate,
        shareQuantities = quantities.map { quantity ->
            quantity.toEntity()
        }
    )
}
