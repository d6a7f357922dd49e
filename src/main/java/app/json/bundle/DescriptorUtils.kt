package app.json.bundle

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * A nested value of any kind not listed here, such as a class, list or map, is written as JSON
 * text inside a structure. Strings count as optional below, so BundleEncoder always writes string
 * elements as query parameters, never as path segments.
 */
object DescriptorUtils {

    /**
     * Checks if the specified serial kind represents a primitive type or an enum.
     *
     * @param kind The serial kind to check.
     * @return true if the kind is a primitive kind or [SerialKind.ENUM]; false otherwise.
     */
    fun isPrimitiveDescriptor(kind: SerialKind): Boolean =
        kind == PrimitiveKind.BOOLEAN ||
            kind == PrimitiveKind.BYTE ||
            kind == PrimitiveKind.SHORT ||
            kind == PrimitiveKind.INT ||
            kind == PrimitiveKind.LONG ||
            kind == PrimitiveKind.FLOAT ||
            kind == PrimitiveKind.DOUBLE ||
            kind == PrimitiveKind.CHAR ||
            kind == PrimitiveKind.STRING ||
            kind == SerialKind.ENUM

    /**
     * Determines if an element in the serial descriptor is optional, nullable or a string.
     *
     * @param descriptor The serial descriptor containing the element.
     * @param index The index of the element to check.
     * @return true if the element is optional, its descriptor is nullable, or its kind is [PrimitiveKind.STRING];
     * false otherwise.
     */
    fun isOptionalOrNullable(descriptor: SerialDescriptor, index: Int): Boolean =
        descriptor.isElementOptional(index) ||
            descriptor.getElementDescriptor(index).isNullable ||
            descriptor.getElementDescriptor(index).kind == PrimitiveKind.STRING
}

/** [DescriptorUtils.isOptionalOrNullable] in the extension form that the navigation routes call. */
fun SerialDescriptor.isOptionalOrNullable(index: Int): Boolean = DescriptorUtils.isOptionalOrNullable(this, index)
