package app.json.bundle

import android.net.Uri
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Encoder implementation for encoding Kotlin objects into a URI as path segments and query parameters.
 *
 * @property uriBuilder The Uri.Builder to build the encoded URL.
 */
class BundleEncoder(private val uriBuilder: Uri.Builder) : AbstractEncoder() {
    /**
     * Supplies the serializers module used by this encoder.
     */
    object EncoderModuleProvider : Function0<SerializersModule> {
        override fun invoke(): SerializersModule = JsonModuleCache.buildSerializersModule()
    }

    /**
     * Uses the same cached module as BundleDecoder, so both sides share the Models registrations.
     */
    override val serializersModule: SerializersModule by lazy(EncoderModuleProvider)

    private var currentKey: String = ""
    /**
     * Cleared by beginStructure. Until then the root value is serialized directly rather than
     * turned into JSON text.
     */
    private var topLevel: Boolean = true
    private var isOptionalElement: Boolean = false

    /**
     * Built lazily because JsonModuleInitializer reads serializersModule from this instance.
     */
    private val json: Json by lazy { Json(builderAction = JsonModuleInitializer(this)) }

    /**
     * Appends a value to the URL builder, as a query parameter named by the current key for optional elements
     * and as a path segment otherwise.
     *
     * @param value The value to append.
     */
    private fun appendValue(value: String) {
        // Optional, nullable and string elements become query parameters; the others become path
        // segments in element order. A required Int 5 and a String "x" named name give the path
        // "/5" and the query "name=x".
        if (isOptionalElement) {
            uriBuilder.appendQueryParameter(currentKey, value)
        } else {
            uriBuilder.appendPath(value)
        }
    }

    /**
     * Encodes a serializable value into the URI; inside a structure, values that are neither primitive nor enum
     * are written as JSON strings.
     */
    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        // Nested non-primitive values are written as one JSON text, which Uri.Builder
        // percent-encodes.
        if (!topLevel && !DescriptorUtils.isPrimitiveDescriptor(serializer.descriptor.kind)) {
            appendValue(
                json.encodeToString(serializer, value),
            )
        } else {
            serializer.serialize(this, value)
        }
    }

    /**
     * Encodes an [Int] index for an enumeration value into the URI.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // Writes the ordinal, which BundleDecoder.decodeEnum reads back with decodeInt.
        encodeInt(index)
    }

    /**
     * Encodes an [Int] value into the URI.
     */
    override fun encodeInt(value: Int) {
        appendValue(value.toString())
    }

    /**
     * Encodes a [Long] value into the URI.
     */
    override fun encodeLong(value: Long) {
        appendValue(value.toString())
    }

    /**
     * Encodes a [String] value into the URI.
     */
    override fun encodeString(value: String) {
        appendValue(value)
    }

    /**
     * Encodes a [Double] value into the URI.
     */
    override fun encodeDouble(value: Double) {
        appendValue(value.toString())
    }

    /**
     * Encodes an [Short] value into the URI.
     */
    override fun encodeShort(value: Short) {
        appendValue(value.toString())
    }

    /**
     * Encodes an [Byte] value into the URI.
     */
    override fun encodeByte(value: Byte) {
        appendValue(value.toString())
    }

    /**
     * Encodes a [Boolean] value into the URI.
     */
    override fun encodeBoolean(value: Boolean) {
        // BundleDecoder accepts only these exact strings.
        appendValue(if (value) "true" else "false")
    }

    /**
     * Encodes a [Float] value into the URI.
     */
    override fun encodeFloat(value: Float) {
        appendValue(value.toString())
    }

    /**
     * Encodes a [Char] value into the URI.
     */
    override fun encodeChar(value: Char) {
        appendValue(value.toString())
    }

    /**
     * Prepares encoding of an element: remembers its name as the current key and whether it is
     * written as a query parameter.
     *
     * @param descriptor The serial descriptor containing information about the elements.
     * @param index The index of the element to encode.
     * @return Always true, so that every element is encoded.
     */
    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        currentKey = descriptor.getElementName(index)
        // Recomputed for every element because appendValue reads it for the value that follows.
        isOptionalElement = DescriptorUtils.isOptionalOrNullable(descriptor, index)
        return true
    }

    /**
     * Begins encoding a serializable structure; this encoder encodes its elements itself.
     *
     * @param descriptor The serial descriptor for the structure.
     * @return This encoder.
     */
    override fun beginStructure(descriptor: SerialDescriptor) = apply {
        topLevel = false
    }

    /**
     * Null values add nothing to the URI.
     */
    override fun encodeNull() = Unit
}
