/*
 * Reads and writes ApiError as a JSON object through Moshi's streaming API, delegating each member
 * to an adapter built in init. The error member has a default value in the ApiError constructor,
 * so reading tracks whether that key appeared. If it did, the public constructor runs directly. If
 * not, a synthetic constructor taking a bit mask is found by reflection, cached and called, so
 * Kotlin supplies the default.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiError>() {

    /**
     * Holds the cached reflective constructor. Volatile makes one thread's lookup visible to
     * others. Two threads racing may each look it up before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<ApiError>? = null

    private val options: JsonReader.Options
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableErrorTypeAdapter: JsonAdapter<ApiError.ErrorType?>
    private val nullableDetailsAdapter: JsonAdapter<ApiError.Details?>
    private val nullableErrorCodeAdapter: JsonAdapter<ApiError.ErrorCode?>

    override fun fromJson(reader: JsonReader): ApiError {
        reader.beginObject()

        var statusCode: Int? = null
        var type: ApiError.ErrorType? = null
        var details: ApiError.Details? = null
        var errorCode: ApiError.ErrorCode? = null

        // A cleared bit marks a parameter that was read, so its default value is not used
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> statusCode = nullableIntAdapter.fromJson(reader)
                1 -> {
                    type = nullableErrorTypeAdapter.fromJson(reader)
                    // Clears bit 1, which is the position of type among the constructor
                    // parameters, turning -1 into -3.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> details = nullableDetailsAdapter.fromJson(reader)
                3 -> errorCode = nullableErrorCodeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A mask of -3 means error was read, so no default is needed. If error was absent, the
        // mask stays -1 and the default path below runs.
        if (mask == -3) {
            return ApiError(
                statusCode = statusCode,
                type = type,
                details = details,
                errorCode = errorCode,
            )
        }
        // The parameters match the ApiError constructor in order, then add an int for the mask and
        // a marker type that tells the synthetic constructor apart from the public one.
        val localConstructor: Constructor<ApiError> = this.constructorRef
            ?: ApiError::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java,
                ApiError.ErrorType::class.java,
                ApiError.Details::class.java,
                ApiError.ErrorCode::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
        // The mask tells the synthetic constructor which defaults to apply; the trailing null
        // fills the marker slot.
        return localConstructor.newInstance(statusCode, type, details, errorCode, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiError?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status_code")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("error")
        nullableErrorTypeAdapter.toJson(writer, value_.type)
        writer.name("details")
        nullableDetailsAdapter.toJson(writer, value_.details)
        writer.name("error_codes")
        nullableErrorCodeAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(ApiError)") }

    init {
        // These four strings must stay in the order of the fromJson branches, 0 through 3.
        options = JsonReader.Options.of(
            "status_code",
            "error",
            "details",
            "error_codes",
        )
        nullableIntAdapter = moshi.adapter(Integer::class.java, emptySet(), "statusCode")
        nullableErrorTypeAdapter =
                moshi.adapter(ApiError.ErrorType::class.java, emptySet(), "type")
        nullableDetailsAdapter =
                moshi.adapter(ApiError.Details::class.java, emptySet(), "details")
        nullableErrorCodeAdapter =
                moshi.adapter(ApiError.ErrorCode::class.java, emptySet(), "errorCode")
    }
}
