/*
 * Converts InfoBannerFramework to and from a JSON object. fromJson decodes each known key with
 * that field's adapter and records in a bit mask which of the defaulted fields, tariffs and
 * details, were read. When both were read it calls the constructor directly. Otherwise it calls
 * the Kotlin defaults constructor by reflection, cached in constructorRef, which fills in the
 * missing defaults.
 */
package com.soltevio.framework.remoteControl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

//**************************************************************************************************
// GENERATED CODE
//**************************************************************************************************
internal class InfoBannerFrameworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfoBannerFramework>() {

    /**
     * Key order fixes the indexes selectName returns, and the when branches in fromJson rely on
     * them, so reordering here without updating those branches mismatches fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "message", "tariffs", "image", "details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "title")

    private val tariffsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "tariffs")

    private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "imageUrl")

    private val detailsAdapter: JsonAdapter<InfoBannerDetailsFramework> =
        moshi.adapter<InfoBannerDetailsFramework>(InfoBannerDetailsFramework::class.java,
            emptySet(), "details")

    @Volatile
    private var constructorRef: Constructor<InfoBannerFramework>? = null

    override fun fromJson(reader: JsonReader): InfoBannerFramework {
        var title: String? = null
        var message: String? = null
        var tariffs: List<String>? = null
        var imageUrl: String? = null
        var details: InfoBannerDetailsFramework? = null
        // Starts with every bit set, meaning "use the default". Only bit 2 (tariffs) and bit 4
        // (details) are ever cleared, matching their constructor positions, and only when their
        // keys are read.
        var mask = 0b11111111111111111111111111111111.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null field fails here, while an absent key
                    // is reported later by missingProperty.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }

                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }

                2 -> {
                    tariffs = tariffsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffs",
                            "tariffs", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                // Image may be null and has no default, so it needs no mask bit; a missing key
                // leaves it null.
                3 -> imageUrl = imageUrlAdapter.fromJson(reader)
                4 -> {
                    details = detailsAdapter.fromJson(reader)
                    // Clearing bit 4 (0x10) passes the value read, possibly null, instead of the
                    // default.
                    mask = mask and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are dropped along with their values, so extra fields in
                    // the payload do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when tariffs and details are both present, bits 2 and 4 are cleared, giving
        // 0xffffffeb, so the direct call applies. If tariffs was absent, bit 2 stays set and the
        // reflective path supplies emptyList().
        if (mask == 0xffffffeb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return InfoBannerFramework(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                tariffs = tariffs as List<String>,
                imageUrl = imageUrl,
                details = details
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<InfoBannerFramework> = this.constructorRef ?:
                InfoBannerFramework::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, String::class.java,
                InfoBannerDetailsFramework::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask argument tells the constructor which parameters to default, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                tariffs,
                imageUrl,
                details,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InfoBannerFramework?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("tariffs")
        tariffsAdapter.toJson(writer, value_.tariffs)
        writer.name("image")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InfoBannerFramework").append(')')
    }
}
