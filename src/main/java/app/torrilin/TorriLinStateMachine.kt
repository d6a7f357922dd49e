package app.torrilin

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle
import app.mvi.NavigateBackEffect as BackEffect
import app.mvi.BaseFeature
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect as ErrorEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.LoadingEffect
import app.mvi.NoOpEffect
import app.mvi.ReducedState as ReduceResult
import app.permissions.PermissionResult
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState
import app.startup.StateTransition as Transition

class TorriLinStateMachine(
    val useCases: TorriLinUseCases,
    val dependencies: TorriLinDependencies,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : BaseFeature<TorriLinMarker, TorriLinCallbacks, Effect, Event>(disposable) {

    /** The subscription whose data is shared, as the screen's presentation model holds it. */
    val context get() = (presentationModel as TorriLinPresentationModel).context

    /**
     * Branches that start with ofType emit nothing when the current state has another type, so
     * those wishes are silently dropped.
     */
    override fun handleWish(state: TorriLinMarker, wish: TorriLinCallbacks): Observable<Effect> = when (wish) {
        is BackWish -> if (state is TorriLinState.SummaryContent) {
            // Back from the summary returns to the recipient, whose contacts load again.
            Observable.just(NavigateBackChooseRecipientEffect(ContactsState.LoadingContacts))
        } else {
            Observable.just(BackEffect)
        }
        is ContinueWish -> Observable.just(ContinueEffect)
        is InfoWish -> Observable.just(InfoEffect)
        is HistoryWish -> Observable.just(HistoryEffect)
        is DetailsWish -> Observable.just(DetailsEffect)
        is FinishWish -> Observable.just(FinishEffect)
        is ShareInviteWish -> Observable.just(ShareInviteEffect)
        is PrivacyPolicyWish -> Observable.just(PrivacyPolicyEffect)
        // The screen asked for the permission and it was granted: load the contacts.
        is LoadContactsWish -> loadContacts()
        is SelectQuantityWish -> Observable.just(state)
            .ofType(TorriLinState.QuantitiesContent::class.java)
            .map(StateTitleSelector)
            .map(QuantitySelectionMapper(this, wish))
            .map(ContentDataToStateMapper)
        is ChooseRecipientWish -> Observable.just(state)
            .ofType(TorriLinState.QuantitiesContent::class.java)
            .map { ContactsEffectMapper.apply(ContactsState.LoadingContacts) as Effect }
        is InputPhoneNumberWish -> Observable.just(state)
            .ofType(TorriLinState.ChooseRecipientContent::class.java)
            .flatMap { effects(ChooseRecipientStateMapper(this, wish).apply(it)) }
        is ChangeSelectedContactWish -> Observable.just(state)
            .ofType(TorriLinState.ChooseRecipientContent::class.java)
            .flatMap { recipient ->
                val contactsState = recipient.contactsState as? ContactsState.ContactsPermitted
                    ?: return@flatMap Observable.empty<Effect>()
                // Both lists get the same toggle, so the contact's flag agrees in each.
                val contacts = effects<List<app.ui.state.SelectableItem<app.contact.Contact>>>(
                    ChangeSelectedContactMapper<Any, Any>(this, wish).apply(contactsState.contacts)
                )
                val filtered = effects<List<app.ui.state.SelectableItem<app.contact.Contact>>>(
                    ChangeSelectedContactSecondMapper<Any, Any>(this, wish).apply(contactsState.filteredContacts)
                )
                Observable.zip(contacts, filtered, ContactsPairCombiner)
                    .flatMap {
                        effects<Effect>(
                            ChooseRecipientContentMapper<Any, Any>(
                                this, recipient.torriLinContent.chooseRecipientContent, wish, contactsState
                            ).apply(it)
                        )
                    }
            }
        is FindContactsWish -> Observable.just(state)
            .ofType(TorriLinState.ChooseRecipientContent::class.java)
            .map(RecipientsListSelector)
            .ofType(ContactsState.ContactsPermitted::class.java)
            .flatMap { effects<Effect>(ContactsSearchUseCase(this, wish).apply(it)) }
        is ValidateRecipientWish -> Observable.just(state)
            .ofType(TorriLinState.ChooseRecipientContent::class.java)
            .map(ChooseRecipientContentSelector)
            .flatMap { effects<torrilin.TorriLinSummaryContent>(TorriLinEffectMapper(this).apply(it)) }
            .map { SummaryEffectMapper.apply(it) as Effect }
        is ShareWish -> Observable.just(state)
            .ofType(TorriLinState.SummaryContent::class.java)
            .map(StateToContentMapper)
            .flatMap(SummaryContentMapper(this))
            .startWithItem(SharingEffect)
        is PermissionRejectedWish -> Observable.just(ContactsRejectedEffect)
        is RetryPermissionWish -> Observable.just(state)
            .ofType(TorriLinState.ChooseRecipientContent::class.java)
            .map(RecipientListSelector)
            .ofType(ContactsState.ContactsNotPermitted::class.java)
            .map { RequestPermissionEffect }
        else -> Observable.empty()
    }

    /**
     * The loading states load the content; the recipient step checks the contacts permission
     * while its contacts load. Settled content loads nothing.
     */
    override fun bootstrap(state: TorriLinMarker): Observable<Effect> = when (state) {
        is TorriLinInitialState -> Observable.just(LoadingEffect)
        is Placeholders, is EmptyState -> {
            val content = rxSingle(block = GetTorriLinContentCoroutine(useCases, context))
            val schedulers = useCases.dispatcherProvider
            content.subscribeOn(schedulers.io()).observeOn(schedulers.main()).toObservable()
                .map { ContentDataMapper().apply(it as app.core.Either<app.error2.ErrorInfo, torrilin.TorriLinContent>) as Effect }
        }
        is TorriLinState.ChooseRecipientContent ->
            if (state.contactsState is ContactsState.LoadingContacts) checkContactsPermissionFlow() else Observable.just(NoOpEffect)
        else -> Observable.just(NoOpEffect)
    }

    /**
     * ErrorEvent and the permission request are left to the base feature, which hands them to the
     * screen.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent, is FinishEvent -> dependencies.navigator.close(true)
            is InfoEvent -> dependencies.navigator.openTopUp(context)
            is HistoryEvent -> dependencies.navigator.openHistory(context)
            is DetailsEvent -> dependencies.navigator.openRecurringSubscription(context)
            is ShareInviteEvent -> dependencies.navigator.openInviteCrewMember()
            is PrivacyPolicyEvent -> dependencies.navigator.openPrivacy()
            else -> super.handleEvent(event)
        }
    }

    /**
     * Any effect a state does not list leaves that state unchanged and emits no event.
     */
    override fun reduce(transition: Transition<TorriLinMarker, Effect>): ReduceResult<TorriLinMarker, Event> {
        val effect = transition.provider
        return when (val state = transition.owner) {
            is TorriLinInitialState -> when (effect) {
                is LoadingEffect -> Transition.transitionTo(Placeholders)
                is BackEffect -> transition.withPayload(CloseEvent)
                else -> transition.stay()
            }
            is Placeholders, is EmptyState -> when (effect) {
                is LoadContentEffect -> {
                    // The loading state decides on which screen the loaded content is shown
                    val newState = if (state is Placeholders) {
                        TorriLinState.InfoContent(effect.dataContent)
                    } else {
                        TorriLinState.QuantitiesContent(effect.dataContent)
                    }
                    Transition.transitionTo(newState)
                }
                is BackEffect -> transition.withPayload(CloseEvent)
                is ErrorEffect -> Transition.transitionWithEvent(TorriLinInitialState, ErrorEvent(effect.error))
                else -> transition.stay()
            }
            is TorriLinState.InfoContent -> when (effect) {
                is LoadingEffect -> Transition.transitionTo(Placeholders)
                is BackEffect -> transition.withPayload(CloseEvent)
                is InfoEffect -> transition.withPayload(InfoEvent)
                is HistoryEffect -> transition.withPayload(HistoryEvent)
                is ContinueEffect -> Transition.transitionTo(TorriLinState.QuantitiesContent(state.torriLinContent))
                is DetailsEffect -> transition.withPayload(DetailsEvent)
                else -> transition.stay()
            }
            is TorriLinState.QuantitiesContent -> when (effect) {
                is LoadingEffect -> Transition.transitionTo(EmptyState)
                is BackEffect -> Transition.transitionTo(TorriLinState.InfoContent(state.torriLinContent))
                is HistoryEffect -> transition.withPayload(HistoryEvent)
                is InfoEffect -> transition.withPayload(InfoEvent)
                is SelectQuantityEffect -> Transition.transitionTo(
                    state.copy(torriLinContent = state.torriLinContent.copy(quantitiesContent = effect.quantitiesContent))
                )
                is ShowChooseRecipientEffect -> Transition.transitionTo(
                    TorriLinState.ChooseRecipientContent(state.torriLinContent, effect.contactsState)
                )
                else -> transition.stay()
            }
            is TorriLinState.ChooseRecipientContent -> when (effect) {
                is BackEffect -> Transition.transitionTo(TorriLinState.QuantitiesContent(state.torriLinContent))
                is UpdateForValidatedInputPhoneNumberEffect -> Transition.transitionTo(
                    state.copy(torriLinContent = state.torriLinContent.copy(chooseRecipientContent = effect.chooseRecipientContent))
                )
                is ShowChooseRecipientEffect -> Transition.transitionTo(state.copy(contactsState = effect.contactsState))
                is AcceptContactEffect -> Transition.transitionTo(state.copy(contactsState = effect.contactsState))
                is UpdateContactsEffect -> Transition.transitionTo(state.copy(contactsState = effect.contactsState))
                is DeselectContactEffect -> Transition.transitionTo(state.copy(contactsState = effect.contactsState))
                is ChangeSelectedContactEffect -> Transition.transitionTo(
                    state.copy(
                        torriLinContent = state.torriLinContent.copy(chooseRecipientContent = effect.chooseRecipientContent),
                        contactsState = effect.contactsState
                    )
                )
                is ContactsNotGrantedEffect -> Transition.transitionTo(
                    state.copy(contactsState = ContactsState.ContactsNotPermitted(PermissionResult.NotGranted))
                )
                is ContactsRejectedEffect -> Transition.transitionTo(
                    state.copy(contactsState = ContactsState.ContactsNotPermitted(PermissionResult.Rejected))
                )
                is RequestPermissionEffect -> transition.withPayload(RequestContactsPermissionEvent)
                is PrivacyPolicyEffect -> transition.withPayload(PrivacyPolicyEvent)
                is ShowSummaryEffect -> Transition.transitionTo(
                    TorriLinState.SummaryContent(state.torriLinContent, effect.summaryContent)
                )
                is HistoryEffect -> transition.withPayload(HistoryEvent)
                else -> transition.stay()
            }
            is TorriLinState.SummaryContent -> when (effect) {
                is NavigateBackChooseRecipientEffect -> Transition.transitionTo(
                    TorriLinState.ChooseRecipientContent(state.torriLinContent, effect.contactsState)
                )
                is SharingEffect -> Transition.transitionTo(TorriLinState.ShareGbLoading(state.torriLinContent, state.contentData))
                is FinishEffect -> transition.withPayload(FinishEvent)
                is ShareInviteEffect -> transition.withPayload(ShareInviteEvent)
                else -> transition.stay()
            }
            is TorriLinState.ShareGbLoading -> when (effect) {
                is ErrorEffect -> Transition.transitionWithEvent(
                    TorriLinState.SummaryContent(state.torriLinContent, state.contentData),
                    ErrorEvent(effect.error)
                )
                is ValidationErrorEffect -> Transition.transitionTo(
                    TorriLinState.SummaryContent(state.torriLinContent, state.contentData.copy(validationError = effect.error))
                )
                is TorriLinSuccessEffect -> Transition.transitionTo(Success(effect.success))
                else -> transition.stay()
            }
            is Success -> when (effect) {
                is BackEffect -> transition.withPayload(CloseEvent)
                is FinishEffect -> transition.withPayload(FinishEvent)
                else -> transition.stay()
            }
            else -> transition.stay()
        }
    }

    /**
     * Checks the contacts permission: granted loads the contacts, otherwise the recipient step
     * shows why there are none.
     */
    fun checkContactsPermissionFlow(): Observable<Effect> {
        val permission = rxSingle(block = CheckContactsPermissionCoroutine(useCases))
        val schedulers = useCases.dispatcherProvider
        return permission.subscribeOn(schedulers.io()).observeOn(schedulers.main()).toObservable()
            .flatMap(ContactsPermissionMapper(this))
    }

    /**
     * Loads the phone's contacts for the recipient step, which shows them loading meanwhile.
     */
    fun loadContacts(): Observable<Effect> = rxSingle(block = LoadContactsCoroutine(useCases)).toObservable()
            .map(ContactsResultMapper)
            .map(ContactsResultEffectMapper)
            .startWithItem(ShowChooseRecipientEffect(ContactsState.LoadingContacts))

    /** The mappers hand their streams on typed Any; this gives them their type back. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> effects(stream: Any?): Observable<T> = stream as Observable<T>

}
