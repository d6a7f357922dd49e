/*
 * Request body that pairs an msisdn with an amount, built from a SharingFeedEntity and serialized
 * by Moshi.
 */
package com.soltevio.remote.model.torriLin

import app.domain.SharingFeedEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShareGbBody(
    @Json(name = "msisdn")
    val msisdn: String,
    @Json(name = "amount")
    val amount: String
) {
    companion object {
        fun fromEntity(
            entity: SharingFeedEntity
        ): ShareGbBody {
            // The amount goes out as the toString text of bytesToShare, so JSON carries it as a
            // string, not a number.
            val bytes = entity.bytesToShare.toString()
            return ShareGbBody(
                msisdn = entity.msisdn,
                amount = bytes
            )
        }
    }
}
