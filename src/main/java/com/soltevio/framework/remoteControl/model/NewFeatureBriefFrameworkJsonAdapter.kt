/*
 * Converts NewFeatureBriefFramework to and from a JSON object. fromJson reads keys in any order
 * into local variables and skips unknown ones. It then builds the object directly, since no field
 * has a default. Only image may be null or absent; any other missing or null field throws. toJson
 * writes the five keys back under their JSON names.
 */
package com.soltevio.framework.remoteControl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

//**************************************************************************************************
// GENERATED CODE
//**************************************************************************************************
internal class NewFeatureBriefFrameworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewFeatureBriefFramework>() {

    /**
     * Indexes 0 to 4 here select the when branches in fromJson; close_button_text and
     * android_version are the JSON names for closeButtonText and version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "message", "image", "close_button_text", "android_version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "title")

    /**
     * Kept apart from stringAdapter because its result is stored without a null check.
     */
    private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): NewFeatureBriefFramework {
        var title: String? = null
        var message: String? = null
        var imageUrl: String? = null
        var closeButtonText: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The same stringAdapter serves title, message, closeButtonText and version,
                    // and each of these branches rejects an explicit JSON null.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }

                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }

                // Image accepts a JSON null, and an absent key also leaves it null.
                2 -> imageUrl = imageUrlAdapter.fromJson(reader)
                3 -> {
                    closeButtonText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("closeButtonText", "close_button_text",
                            reader)
                }

                4 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                            "android_version", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a payload with title, message and image but no android_version fails here with
        // missingProperty naming version and android_version.
        return NewFeatureBriefFramework(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            imageUrl = imageUrl,
            closeButtonText = closeButtonText ?: throw Util.missingProperty("closeButtonText",
                    "close_button_text", reader),
            version = version ?: throw Util.missingProperty("version", "android_version",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewFeatureBriefFramework?) {
        if (value_ == null) {
            // Writing a null object throws; callers that want null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("image")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("close_button_text")
        stringAdapter.toJson(writer, value_.closeButtonText)
        writer.name("android_version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * Capacity 46 matches the result: 21 prefix characters, 24 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NewFeatureBriefFramework").append(')')
    }
}
