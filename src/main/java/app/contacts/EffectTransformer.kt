/*
 * Acts as a flatMap step whose branch is picked by type, with target and argument cast to match
 * that branch, so mismatched objects throw ClassCastException. Type 0 rebuilds the contacts
 * content with one selection flipped and emits it through ContentMapper. Other types take an
 * Either: on Success they follow the valve subject through the checkout mappers, and a Failure is
 * re-emitted as a new Failure.
 */
package app.contacts

import app.common.ValveResultMapper
import app.core.Either
import app.invite.contacts.InviteFromContactsContent
import app.payment.checkout.CheckoutOrderResult
import app.checkout.CheckoutValveUseCase
import app.checkout.ValveAwaitMapper
import app.payment.order.OrderResultMapper
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

// Type 0 toggles a contact selection (Observable result), any other type awaits the checkout valve (Flowable result).
@Suppress("UNCHECKED_CAST")
class EffectTransformer<R : Any>(private val target: Any, val type: Int, private val argument: Any) : Function<Any, R> {
    override fun apply(o: Any): R {
        return when (type) {
            0 ->
                (target as PhoneViewModel).run {
                    val contentData = o as InviteFromContactsContent
                    val action = (argument as ChangeContactSelectionWish)

                    // Contacts whose item equals the wish's item are replaced by the wish's own
                    // copy, with selected inverted and enabled forced true. For example, a wish
                    // carrying selected=false stores selected=true.
                    val newContacts = contentData.contacts.map { if (it.item == action.changedSelection.item) action.changedSelection.copy(selected = !action.changedSelection.selected, enabled = true) else it }

                    // first throws NoSuchElementException when no rebuilt contact has the wish's
                    // item id.
                    val toggledContact = newContacts.first { it.item.id == action.changedSelection.item.id }

                    // This is not a copy: push and removeAll below change the input content's
                    // selectedContacts in place.
                    val newSelectedContacts = contentData.selectedContacts
                    if (toggledContact.selected) {
                        newSelectedContacts.push(toggledContact)
                    } else {
                        newSelectedContacts.removeAll { it.item.id == toggledContact.item.id }
                    }

                    val newFilteredContacts = contentData.filteredContacts.map { if (it.item == action.changedSelection.item) action.changedSelection.copy(selected = !action.changedSelection.selected, enabled = true) else it }

                    // The counter is the list size after the change. For example, two selected
                    // contacts plus one newly selected give 3.
                    val newContentData = contentData.copy(
                            contacts = newContacts,
                            selectionCounter = newSelectedContacts.size,
                            filteredContacts = newFilteredContacts
                    )

                    Observable.just(newContentData).map(ContentMapper)
                }
            else ->
                when (val order = o as Either<*, *>) {
                    is Either.Success -> {
                        val orderResult = order.value as CheckoutOrderResult<*>
                        val params = argument as CheckoutValveUseCase.Params
                        val useCase = target as CheckoutValveUseCase
                        // LATEST keeps only the newest valve emission when downstream lags, and
                        // switchMap drops the previous await whenever the valve emits again.
                        params.valveSubject.toFlowable(BackpressureStrategy.LATEST)
                            .switchMap(ValveAwaitMapper(useCase, orderResult))
                            .map(OrderResultMapper(1, orderResult))
                            .map(ValveResultMapper)
                    }
                    is Either.Failure -> Flowable.just(Either.Failure(order.value))
                }
        } as R
    }

}
