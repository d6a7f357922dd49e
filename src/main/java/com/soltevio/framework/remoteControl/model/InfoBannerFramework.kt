/*
 * Holds an info banner read from remote-control JSON and converts it to the domain InfoBanner;
 * absent tariffs become an empty list and absent details become null.
 */
package com.soltevio.framework.remoteControl.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.InfoBanner
import domain.TariffMapper

@JsonClass(generateAdapter = true)
internal data class InfoBannerFramework(
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String,
    @Json(name = "tariffs") val tariffs: List<String> = emptyList(),
    @Json(name = "image") val imageUrl: String?,
    @Json(name = "details") val details: InfoBannerDetailsFramework? = null
) {
    /**
     * Tariff strings map one by one through TariffMapper, and no details gives a null payload.
     */
    fun toDomainModel() = InfoBanner(
        title = title,
        message = message,
        imageUrl = imageUrl,
        tariffFlags = tariffs.map(TariffMapper::toTariff),
        payload = details?.toPayload()
    )
}
