package app.layout

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Property reference that reads the value of the state it is bound to.
 */
class StateValueReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    /**
     * boundReceiver must be a androidx.compose.runtime.MutableState, and value is read anew on every get().
     */
    override fun get(): Any? = (boundReceiver as androidx.compose.runtime.MutableState<*>).value
}
