package app.contacts

import Qd.d_2
import Td.f_2
import app.contacts2.ContactSearch.FilterParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class ContentMapper2(
    val viewModel: PhoneViewModel,
    val wish: FindContactsWish
) : f_2<Content, Any> {

    override fun apply(t: Content): Any {
        // Only contacts already in the current content are filtered, using this wish's query.
        val cmd = FilterContactsByQueryLambda(viewModel.repository, FilterParams(t.data.contacts, wish.query), null)
        val effects = d_2.i(runBlocking(EmptyCoroutineContext, cmd as suspend CoroutineScope.() -> Any?))

        // ContactMapper branch 0 pairs the filtered list with the same wish's query.
        return effects.k(ContactMapper(0, wish))
    }
}
