package app.torrilin

import app.contact.Contact
import app.core.Either
import app.error2.ErrorInfo
import app.mvi.Effect
import app.torrilin.TorriLinState.ChooseRecipientContent
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState
import app.ui.state.SelectableItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import torrilin.TorriLinContent
import torrilin.TorriLinSummaryContent

// The steps of TorriLinStateMachine's flows, each handing on to the mapper that does the work and
// giving its result the type that the flow goes on with.

/** The loaded content (typed Any by GetTorriLinContentCoroutine) as the effect that shows it, or the error. */
class ContentLoadedMapper : Function<Any, Effect> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(result: Any): Effect = ContentDataMapper().apply(result as Either<ErrorInfo, TorriLinContent>) as Effect
}

/** The typed number checked against the recipient's rules; a typed number deselects the contacts. */
class FindContactsMapper(
    private val machine: TorriLinStateMachine,
    private val wish: InputPhoneNumberWish
) : Function<ChooseRecipientContent, Observable<Effect>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(recipient: ChooseRecipientContent): Observable<Effect> =
        ChooseRecipientStateMapper(machine, wish).apply(recipient) as Observable<Effect>
}

/** The summary built from the chosen quantity and recipient. */
class ValidateRecipientMapper(
    private val machine: TorriLinStateMachine
) : Function<TorriLinContent, Observable<TorriLinSummaryContent>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(content: TorriLinContent): Observable<TorriLinSummaryContent> =
        TorriLinEffectMapper(machine).apply(content) as Observable<TorriLinSummaryContent>
}

object ValidationResultMapper : Function<TorriLinSummaryContent, Effect> {
    override fun apply(summaryContent: TorriLinSummaryContent): Effect = SummaryEffectMapper.apply(summaryContent) as Effect
}

/** The permission that was not granted is asked for again. */
object PermissionDeniedMapper : Function<ContactsState.ContactsNotPermitted, Effect> {
    override fun apply(contactsNotPermitted: ContactsState.ContactsNotPermitted): Effect = RequestPermissionEffect
}

/**
 * A contact tapped on the recipient step toggles it in both lists, so its flag agrees in each,
 * and puts its number into the recipient (or clears it when no contact stays selected).
 */
class SelectContactMapper(
    private val machine: TorriLinStateMachine,
    private val wish: ChangeSelectedContactWish
) : Function<ChooseRecipientContent, Observable<Effect>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(recipient: ChooseRecipientContent): Observable<Effect> {
        val contactsState = recipient.contactsState as? ContactsState.ContactsPermitted ?: return Observable.empty()
        val contacts = ChangeSelectedContactMapper<Any, Any>(machine, wish).apply(contactsState.contacts)
            as Observable<List<SelectableItem<Contact>>>
        val filtered = ChangeSelectedContactSecondMapper<Any, Any>(machine, wish).apply(contactsState.filteredContacts)
            as Observable<List<SelectableItem<Contact>>>
        return Observable.zip(contacts, filtered, ContactsPairCombiner).flatMap {
            ChooseRecipientContentMapper<Any, Any>(
                machine, recipient.torriLinContent.chooseRecipientContent, wish, contactsState
            ).apply(it) as Observable<Effect>
        }
    }
}

/** The contacts search, over all the contacts. */
class SearchContactsMapper(
    private val machine: TorriLinStateMachine,
    private val wish: FindContactsWish
) : Function<ContactsState.ContactsPermitted, Observable<Effect>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(contactsState: ContactsState.ContactsPermitted): Observable<Effect> =
        ContactsSearchUseCase(machine, wish).apply(contactsState) as Observable<Effect>
}

/** Any contacts state, permitted or not, shown on the recipient step. */
object ContactsStateEffectMapper : Function<ContactsState, Effect> {
    override fun apply(contactsState: ContactsState): Effect = ContactsEffectMapper.apply(contactsState) as Effect
}
