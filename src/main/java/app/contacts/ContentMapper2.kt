/*
 * Filters the content's contacts by the wish's query through the view model's use cases, then
 * returns a one-item Observable mapped by ContactMapper kind 0.
 */
package app.contacts

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.contacts2.ContactSearch.FilterParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class ContentMapper2(
    val viewModel: PhoneViewModel,
    val wish: FindContactsWish
) : Function<Content, Any> {

    override fun apply(t: Content): Any {
        val cmd = FilterContactsByQueryLambda(viewModel.useCases, FilterParams(t.contentData.contacts, wish.query), null)
        // runBlocking holds the calling thread until filtering finishes, so the value already
        // exists before the Observable is built.
        val effects = Observable.just(runBlocking(EmptyCoroutineContext, cmd as suspend CoroutineScope.() -> Any?) as Any)

        return effects.map(ContactMapper(0, wish))
    }
}
