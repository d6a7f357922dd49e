/*
 * Keyed presenter that exposes its descriptor as a value parameter and returns the parent type
 * context it was given.
 */
package context

import descriptors.Descriptor
import types.KotlinType
import storage.TypeContext
import values.ValueParameter

class ValueContext(
    descriptor: Descriptor?,
    receiverType: KotlinType,
    private val parentContext: TypeContext?,
    key: ContextKey?
) : Presenter(receiverType, key), TypeContextOwner {

    /**
     * A null descriptor gives null; a non-null descriptor that is not a ValueParameter throws
     * ClassCastException during construction.
     */
    val value: ValueParameter? = descriptor as ValueParameter?

    override fun getContextType(): TypeContext? =
        parentContext

    override fun toString(): String =
        "Cxt { $value }"
}
