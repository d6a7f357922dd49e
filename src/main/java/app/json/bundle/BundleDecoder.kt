package app.json.bundle

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Decoder implementation for decoding data from a Bundle according to its descriptor.
 *
 * @property bundleReader The reader used to extract data from the Bundle.
 */
@ExperimentalSerializationApi
class BundleDecoder(private val bundleReader: BundleReader) : AbstractDecoder() {

    /**
     * elementsCount comes from beginStructure. currentIndex is never reset, so one instance
     * decodes the elements of one structure.
     */
    private var elementsCount: Int = 0
    private var currentKey: String = ""
    private var currentIndex: Int = 0
    private var isTopLevelDecoder: Boolean = true

    /**
     * Uses the shared cached module, so Models subclasses resolve the same way as in
     * BundleEncoder.
     */
    override val serializersModule: SerializersModule by lazy(DefaultModuleProvider)

    /**
     * Uses the same module, so polymorphic values nested as JSON text resolve too.
     */
    private val json: Json by lazy {
        val jsonSerializersModule = serializersModule
        Json {
            serializersModule = jsonSerializersModule
        }
    }

    /**
     * Decodes a [String] value from the Bundle.
     */
    override fun decodeString(): String {
        // Throws if the key is missing or not a string. decodeElementIndex only yields keys the
        // bundle contains.
        return bundleReader.getString(currentKey)!!
    }

    /**
     * Decodes a [Long] value from the Bundle.
     */
    override fun decodeLong(): Long {
        return bundleReader.getString(currentKey)!!.toLong()
    }

    /**
     * Checks whether the Bundle holds a non-null value for the current key.
     */
    override fun decodeNotNullMark(): Boolean = bundleReader.hasKey(currentKey) && bundleReader.getString(currentKey) != null

    /**
     * Deserializes a value from the current context.
     *
     * Inside a structure, values that are neither primitive nor enum are stored as JSON strings and are parsed
     * with [json]; all other values are decoded directly by [deserializer].
     *
     * @param deserializer The [DeserializationStrategy] for deserializing the value.
     *
     * @param T The type of the value being deserialized.
     * @return The deserialized value of type [T].
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        // Before beginStructure the deserializer runs directly, so it can open the structure.
        // After that, values that are not primitive or enum are read back from JSON text.
        val result = if (!isTopLevelDecoder && !DescriptorUtils.isPrimitiveDescriptor(deserializer.descriptor.kind)) {
            json.decodeFromString(deserializer, decodeString())
        } else {
            deserializer.deserialize(this)
        }
        return result
    }

    /**
     * Determines the current index of an element in a serial descriptor.
     *
     * This function iterates through the fields of the given [SerialDescriptor] and checks if a key with the
     * same name exists in the Bundle. If a matching key is found, it returns the current index. If no matching key
     * is found for any element, it returns [CompositeDecoder.DECODE_DONE].
     *
     * @param descriptor The serial descriptor containing information about the elements to decode.
     * @return The index of the decoded element.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // Walks elements in descriptor order and skips names with no key. With elements a, b, c
        // and keys a and c, it returns 0, then 2, then DECODE_DONE.
        while (currentIndex < elementsCount) {
            val name = descriptor.getElementName(currentIndex)
            currentKey = name
            // Advanced before returning, so the next call resumes after the element just found.
            currentIndex++
            if (bundleReader.hasKey(name)) {
                return currentIndex - 1
            }
        }
        return CompositeDecoder.DECODE_DONE
    }

    /**
     * Decodes a [Byte] value from the Bundle.
     */
    override fun decodeByte(): Byte {
        return bundleReader.getString(currentKey)!!.toByte()
    }

    /**
     * Decodes a [Short] value from the Bundle.
     */
    override fun decodeShort(): Short {
        return bundleReader.getString(currentKey)!!.toShort()
    }

    /**
     * Begins decoding a structured value; this decoder decodes its elements itself.
     *
     * @param descriptor The serial descriptor for the structured value.
     * @return This decoder.
     */
    override fun beginStructure(descriptor: SerialDescriptor) = apply {
        elementsCount = descriptor.elementsCount
        isTopLevelDecoder = false
    }

    /**
     * Decodes an [Int] index for an enumeration value from the Bundle.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        // The enum is stored as its ordinal in text, e.g. "1", matching BundleEncoder.encodeEnum.
        return decodeInt()
    }

    /**
     * Decodes a [Float] value from the Bundle.
     */
    override fun decodeFloat(): Float {
        return bundleReader.getString(currentKey)!!.toFloat()
    }

    /**
     * Decodes a [Double] value from the Bundle.
     */
    override fun decodeDouble(): Double {
        return bundleReader.getString(currentKey)!!.toDouble()
    }

    /**
     * Decodes a [Boolean] value from the Bundle.
     */
    override fun decodeBoolean(): Boolean {
        // Only the exact lowercase strings match, so "True" throws.
        return when (val string = bundleReader.getString(currentKey)!!) {
            "true" -> true
            "false" -> false
            else -> {
                throw IllegalArgumentException("The string doesn't represent a boolean value: $string")
            }
        }
    }

    /**
     * Decodes a [Char] value from the Bundle.
     */
    override fun decodeChar(): Char {
        // Takes the first character; an empty string throws.
        return bundleReader.getString(currentKey)!![0]
    }

    /**
     * Decodes an [Int] value from the Bundle.
     */
    override fun decodeInt(): Int {
        // Throws NumberFormatException for text that is not a number or is out of Int range.
        return bundleReader.getString(currentKey)!!.toInt()
    }
}
