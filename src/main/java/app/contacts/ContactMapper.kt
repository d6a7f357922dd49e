package app.contacts

import io.reactivex.rxjava3.functions.Function
import app.contact.Contact
import app.ui.state.SelectableItem

/**
 * One mapper serves three call sites. methodid decides what t and obj must be, and a mismatched
 * pair fails on the casts.
 */
class ContactMapper(val methodid: Int, val obj: Any) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = when (methodid) {
        0 -> {
            t as List<SelectableItem<Contact>>
            FindContactsByQueryEffect(t, (obj as FindContactsWish).query)
        }
        // The mobile-operator (1) and payment-method (else) kinds stand in ContactMapperOtherKinds.kt, out of
        // the build with their screens.
        else -> throw IllegalArgumentException("methodid " + methodid)
    }
}
