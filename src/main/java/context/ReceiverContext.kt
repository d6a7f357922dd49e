/*
 * Presenter for a class receiver, built with no key, that returns the type context it was given,
 * which may be null.
 */
package context

import descriptors.ClassDescriptor
import storage.TypeContext
import types.KotlinType

class ReceiverContext(
    private val descriptor: ClassDescriptor?,
    receiverType: KotlinType,
    private val typeContext: TypeContext?
) : Presenter(receiverType, null), TypeContextOwner {
    override fun getContextType(): TypeContext? =
        typeContext

    override fun toString(): String =
        "$receiverType: Ctx { $descriptor }"
}
