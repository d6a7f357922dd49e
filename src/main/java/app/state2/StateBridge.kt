package app.state2

import android.os.Bundle
import app.bundle.BundleListener
import k0.k
import kotlin.jvm.internal.m_2

/**
 * Either forwards bundles to the listener of a [BundleListenerHolder] or holds an observer
 * that can be removed from the shared observer list.
 */
class StateBridge : BundleListener {

    val target: Any

    constructor(
        function: Function2<*, *, *>,
    ) {
        target = function as m_2<*>
    }

    constructor(
        holder: BundleListenerHolder,
    ) {
        target = holder
    }

    /**
     * Precondition: built with a BundleListenerHolder; a function-built bridge makes this cast
     * throw.
     */
    override fun onBundle(bundle: Bundle) {
        (target as BundleListenerHolder).listener.onBundle(bundle)
    }

    /**
     * Removes the held observer from the shared observer list.
     */
    fun dispose() {
        // Precondition: built with a function; a holder-built bridge makes this cast throw.
        val observer = target as m_2<*>
        synchronized(k.c) {
            // A new list replaces the old one under the lock, and only the first matching entry is
            // dropped.
            k.h = (k.h as Iterable<m_2<*>>) - observer
        }
    }
}
