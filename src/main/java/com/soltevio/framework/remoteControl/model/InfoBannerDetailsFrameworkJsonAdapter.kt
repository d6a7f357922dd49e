/*
 * Reads and writes InfoBannerDetailsFramework as a JSON object with five keys. title, message and
 * back_button_text are required and must not be null. image and action may be missing or null. The
 * nested action object is handled by the adapter that Moshi supplies for
 * InfoBannerDetailsActionFramework. fromJson gathers values into nullable locals and checks the
 * required ones only after the whole object has been read. toJson writes every key in a fixed
 * order.
 */
package com.soltevio.framework.remoteControl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InfoBannerDetailsFrameworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InfoBannerDetailsFramework>() {

    /**
     * The positions here are the indices matched in fromJson: title 0, message 1, image 2,
     * back_button_text 3, action 4. Reordering them would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "message", "image", "back_button_text", "action")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This is the same String adapter lookup as stringAdapter. Nullability comes only from the
     * call sites, which either accept a null result or throw on it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * Moshi supplies this nested adapter, so a malformed action object fails with that adapter's
     * own errors.
     */
    private val nullableActionAdapter:
            JsonAdapter<InfoBannerDetailsActionFramework?> =
        moshi.adapter(
            InfoBannerDetailsActionFramework::class.java,
            emptySet(),
            "action"
        )

    override fun fromJson(reader: JsonReader): InfoBannerDetailsFramework {
        var title: String? = null
        var message: String? = null
        var imageUrl: String? = null
        var backButtonText: String? = null
        var action: InfoBannerDetailsActionFramework? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> message =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                // Errors name both the Kotlin property (backButtonText) and the JSON key
                // (back_button_text), so a failure can be traced to either one.
                3 -> backButtonText =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "backButtonText",
                            "back_button_text",
                            reader
                        )
                // A JSON null or an absent action both leave action null.
                4 -> action = nullableActionAdapter.fromJson(reader)
                else -> {
                    // Keys not listed in options are skipped with their whole value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"title":"Hi","message":"M","back_button_text":"Back"} gives null imageUrl
        // and null action. Dropping title makes this step throw missingProperty.
        return InfoBannerDetailsFramework(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            imageUrl = imageUrl,
            backButtonText =
                backButtonText
                    ?: throw Util.missingProperty(
                        "backButtonText",
                        "back_button_text",
                        reader
                    ),
            action = action,
        )
    }

    override fun toJson(writer: JsonWriter, value: InfoBannerDetailsFramework?) {
        // A null model is rejected outright; callers needing nullable output must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("back_button_text")
        stringAdapter.toJson(writer, value.backButtonText)
        writer.name("action")
        // The action is written through the nested adapter, so its three keys come out as a nested
        // object under action.
        nullableActionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(InfoBannerDetailsFramework)") }

}
