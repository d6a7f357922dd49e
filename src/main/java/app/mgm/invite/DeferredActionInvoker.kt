package app.mgm.invite

/**
 * What inviting from the contacts does while the contacts permission is not granted: kind 0 shows
 * the contacts rationale first.
 */
class DeferredActionInvoker(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ShowAccessContactsRationaleEffect
}
