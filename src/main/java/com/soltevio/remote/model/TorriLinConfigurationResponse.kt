/*
 * Configuration for sharing data between lines. The four amount fields arrive as strings, the
 * renewal date is an optional string, and "amounts" is a list of TorriLinQuantityResponse.
 * toEntity builds GbSharingConfigurationEntity from these. The renewal date is the only nullable
 * property.
 */
package com.soltevio.remote.model

import domain.ByteSizes
import domain.GbSharingConfigurationEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TorriLinConfigurationResponse(
    @Json(name = "data_available_to_share") val availableDataBytes: String,
    @Json(name = "monthly_limit") val monthlyDataLimitBytes: String,
    @Json(name = "data_balance_to_share") val dataBalanceToShareBytes: String,
    @Json(name = "min_data_balance_to_be_left") val minDataBalanceToBeLeftBytes: String,
    @Json(name = "limit_renewal_in") val renewalLimitDate: String?,
    @Json(name = "amounts") val quantities: List<TorriLinQuantityResponse>,
) {
    /**
     * Each amount string goes through ByteSizes.toBytes separately. The renewal date is copied as
     * given, so null stays null. quantities maps every element in order, so an empty amounts list
     * gives an empty list.
     */
    fun toEntity(): GbSharingConfigurationEntity = GbSharingConfigurationEntity(
        availableDataBytes = ByteSizes.toBytes(availableDataBytes),
        monthlyDataLimitBytes = ByteSizes.toBytes(monthlyDataLimitBytes),
        dataBalanceToShareBytes = ByteSizes.toBytes(dataBalanceToShareBytes),
        minDataBalanceToBeLeftBytes = ByteSizes.toBytes(minDataBalanceToBeLeftBytes),
        renewalLimitDate = renewalLimitDate,
        quantities = quantities.map { it.toEntity() })
}
