/*
 * Wraps a class descriptor as a context key whose receiver type is the class's default type and
 * whose equality rests only on that descriptor.
 */
package context

import descriptors.ClassDescriptor
import types.KotlinType

class ClassKey(private val classDescriptor: ClassDescriptor) : ContextKey, DescriptorHolder {

    override val descriptor: ClassDescriptor = classDescriptor

    override val receiverType: KotlinType
        get() = classDescriptor.defaultType

    override val typeDescriptor: ClassDescriptor
        get() = classDescriptor

    /**
     * Equal only to another ClassKey wrapping an equal descriptor.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ClassKey) return false
        return classDescriptor == other.classDescriptor
    }

    /**
     * Hashes the same descriptor that equals compares, so equal keys share a hash.
     */
    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String =
        "Class{${classDescriptor.defaultType}}"
}
