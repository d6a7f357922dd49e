/*
 * Converts an MGMResponse to and from a JSON object with ten keys, using one child adapter per
 * field type obtained from the Moshi instance at construction. fromJson keeps one nullable local
 * per field and fills it as selectName matches keys by their index in options. Only after
 * endObject does it check that every required field was seen, so key order in the JSON does not
 * matter. header_copy and next_topup are the only keys allowed to be null or absent. toJson writes
 * the ten keys back in the order of options.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import t6.Util

class MGMResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MGMResponse>() {
    /**
     * The position of each name in this list is the index that selectName returns in fromJson, so
     * reordering the list requires renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subscription_uuid", "mgm3_max_contributing_tu", "header_copy", "current_priceplan_price", "copy", "padawans", "next_topup", "total_savings", "status", "progress_slots")

    /**
     * Shared by subscription_uuid and total_savings. The last argument only labels errors raised
     * while Moshi looks the adapter up.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "subscriptionUuid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "maxContributors")

    /**
     * Its result is stored without a null check in fromJson, so a null from it leaves header null
     * rather than failing.
     */
    private val nullableHeaderResponseAdapter: JsonAdapter<MGMResponse.HeaderResponse?> = moshi.adapter(MGMResponse.HeaderResponse::class.java,
            emptySet(), "header")

    private val currentPricePlanPriceResponseAdapter: JsonAdapter<MGMResponse.CurrentPricePlanPriceResponse> = moshi.adapter(MGMResponse.CurrentPricePlanPriceResponse::class.java,
            emptySet(), "currentPricePlanPrice")

    private val copyResponseAdapter: JsonAdapter<MGMResponse.CopyResponse> = moshi.adapter(MGMResponse.CopyResponse::class.java,
            emptySet(), "copy")

    private val contributorsResponseAdapter: JsonAdapter<MGMResponse.ContributorsResponse> = moshi.adapter(MGMResponse.ContributorsResponse::class.java,
            emptySet(), "contributors")

    /**
     * Differs from stringAdapter only in being read without a null check, which lets next_topup be
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nextTopUpDate")

    private val statusResponseAdapter: JsonAdapter<MGMResponse.StatusResponse> = moshi.adapter(MGMResponse.StatusResponse::class.java,
            emptySet(), "status")

    private val progressSlotsResponseAdapter: JsonAdapter<MGMResponse.ProgressSlotsResponse> = moshi.adapter(MGMResponse.ProgressSlotsResponse::class.java,
            emptySet(), "progressSlots")

    override fun fromJson(reader: JsonReader): MGMResponse {
        reader.beginObject()
        var subscriptionUuid: String? = null
        var maxContributors: Int? = null
        var header: MGMResponse.HeaderResponse? = null
        var currentPricePlanPrice: MGMResponse.CurrentPricePlanPriceResponse? = null
        var copy: MGMResponse.CopyResponse? = null
        var contributors: MGMResponse.ContributorsResponse? = null
        var nextTopUpDate: String? = null
        var totalSavings: String? = null
        var status: MGMResponse.StatusResponse? = null
        var progressSlots: MGMResponse.ProgressSlotsResponse? = null
        // Each matched key overwrites its local, so a key repeated in the JSON keeps its last
        // value. Keys not in options are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields fail fast: an explicit JSON null throws here, naming both the
                // Kotlin property and the JSON key, before the rest of the object is read.
                0 -> subscriptionUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionUuid", "subscription_uuid", reader)
                1 -> maxContributors = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxContributors", "mgm3_max_contributing_tu", reader)
                // No null check is made: header_copy may be null or omitted, and either way header
                // stays null.
                2 -> header = nullableHeaderResponseAdapter.fromJson(reader)
                3 -> currentPricePlanPrice = currentPricePlanPriceResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPricePlanPrice", "current_priceplan_price", reader)
                4 -> copy = copyResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copy", "copy", reader)
                5 -> contributors = contributorsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contributors", "padawans", reader)
                6 -> nextTopUpDate = nullableStringAdapter.fromJson(reader)
                7 -> totalSavings = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSavings", "total_savings", reader)
                8 -> status = statusResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                9 -> progressSlots = progressSlotsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressSlots", "progress_slots", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are reported only here, after the whole object has been consumed.
        // The first missing one in argument order throws; for example, subscription_uuid is
        // reported before status.
        return MGMResponse(
            subscriptionUuid = subscriptionUuid ?: throw Util.missingProperty("subscriptionUuid", "subscription_uuid", reader),
            maxContributors = maxContributors ?: throw Util.missingProperty("maxContributors", "mgm3_max_contributing_tu", reader),
            header = header,
            currentPricePlanPrice = currentPricePlanPrice ?: throw Util.missingProperty("currentPricePlanPrice", "current_priceplan_price", reader),
            copy = copy ?: throw Util.missingProperty("copy", "copy", reader),
            contributors = contributors ?: throw Util.missingProperty("contributors", "padawans", reader),
            nextTopUpDate = nextTopUpDate,
            totalSavings = totalSavings ?: throw Util.missingProperty("totalSavings", "total_savings", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            progressSlots = progressSlots ?: throw Util.missingProperty("progressSlots", "progress_slots", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MGMResponse?) {
        // Null input is refused rather than written as JSON null. Every key, including header_copy
        // and next_topup when they are null, is then handed to its adapter in options order.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription_uuid")
        stringAdapter.toJson(writer, value_.subscriptionUuid)
        writer.name("mgm3_max_contributing_tu")
        intAdapter.toJson(writer, value_.maxContributors)
        writer.name("header_copy")
        nullableHeaderResponseAdapter.toJson(writer, value_.header)
        writer.name("current_priceplan_price")
        currentPricePlanPriceResponseAdapter.toJson(writer, value_.currentPricePlanPrice)
        writer.name("copy")
        copyResponseAdapter.toJson(writer, value_.copy)
        writer.name("padawans")
        contributorsResponseAdapter.toJson(writer, value_.contributors)
        writer.name("next_topup")
        nullableStringAdapter.toJson(writer, value_.nextTopUpDate)
        writer.name("total_savings")
        stringAdapter.toJson(writer, value_.totalSavings)
        writer.name("status")
        statusResponseAdapter.toJson(writer, value_.status)
        writer.name("progress_slots")
        progressSlotsResponseAdapter.toJson(writer, value_.progressSlots)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MGMResponse)"
}
