// Library internals as the shrinker merged them into ProviderFactory: kotlin-reflect's descriptor visitor
// that creates KFunction/KProperty objects for a declaration container (Se.m_2 is DeclarationDescriptorVisitor,
// Me.* the KCallable implementations) and androidx.credentials' continuation callback of getCredential.
// Nothing in the app calls them and kotlin-reflect 2.2.21 and credentials in the build hold the real ones,
// so this file stays out of the build (see README).
package app.core

import androidx.credentials.CredentialManagerCallback
import kotlinx.coroutines.CancellableContinuation

internal class ProviderFactoryLibraryCopies(
    private val kind: Int,
    private val source: Any,
) : CredentialManagerCallback<L1.a0_2, M1.o_2>, Se.m_2<Any?, Unit> {

    constructor(container: Me.O_2) : this(2, container)


    override fun a(descriptor: Ve.k, data: Unit): Any? {
        return null
    }

    override fun b(descriptor: Ve.S_2, data: Unit): Any? {
        return null
    }

    /**
     * Resumes only while the continuation is active, because resuming one that has already
     * finished would throw.
     */
    override fun onError(e: M1.o_2) {
        @Suppress("UNCHECKED_CAST")
        val continuation = source as CancellableContinuation<Any?>
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun d(descriptor: Ve.I_2, data: Unit): Any? {
        // d, g and h all go through i, so they produce the same kind of object.
        return i(descriptor, data)
    }

    override fun e(descriptor: Ve.C_2, data: Unit): Any? {
        return null
    }

    override fun f(descriptor: Ve.E_2, data: Unit): Any? {
        return null
    }

    override fun g(descriptor: Ve.l_2, data: Unit): Any? {
        return i(descriptor, data)
    }

    override fun h(descriptor: Ve.J_2, data: Unit): Any? {
        return i(descriptor, data)
    }

    override fun i(descriptor: Se.v_2, data: Unit): Any? {
        // Assumes source is a Me.O_2; any other source fails here with a ClassCastException.
        return Me.S_2(source as Me.O_2, descriptor)
    }

    override fun j(descriptor: Ve.h_2, data: Unit): Any? {
        return null
    }

    override fun k(descriptor: Ve.d_2, data: Unit): Any? {
        return null
    }

    override fun l(descriptor: Ve.H_2, data: Unit): Any? {
        // The number of receivers and mutability select the property implementation
        val receiverCount = (if (descriptor.u != null) 1 else 0) + (if (descriptor.v != null) 1 else 0)
        // For example, with both u and v set the count is 2, so a mutable descriptor gets Me.W_2
        // and a read-only one gets Me.d0_2.
        val isMutable = descriptor.g
        val container = source as Me.O_2
        if (isMutable) {
            when (receiverCount) {
                0 -> return Me.U_2<Any?>(container, descriptor)
                1 -> return Me.V_2<Any?, Any?>(container, descriptor)
                2 -> return Me.W_2<Any?, Any?, Any?>(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return Me.b0_2<Any?>(container, descriptor)
                1 -> return Me.c0_2<Any?, Any?>(container, descriptor)
                2 -> return Me.d0_2<Any?, Any?, Any?>(container, descriptor)
            }
        }
        throw Me.l0_2("Unsupported property: $descriptor")
    }

    override fun m(descriptor: Ve.z_2, data: Unit): Any? {
        return null
    }

    override fun n(descriptor: Ve.B_2, data: Unit): Any? {
        return null
    }

    /**
     * Delivers the result only while the continuation is active, just as onError does.
     */
    override fun onResult(result: L1.a0_2) {
        @Suppress("UNCHECKED_CAST")
        val continuation = source as CancellableContinuation<Any?>
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
