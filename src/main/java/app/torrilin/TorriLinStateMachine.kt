/*
 * Drives a screen flow that loads content, lets the user pick a quantity, choose a recipient from
 * contacts or a typed phone number, review a summary and share it. handleWish turns each wish into
 * a stream of effects, often by filtering the current state and running mappers or
 * coroutine-backed singles. reduce folds each effect into the state and may attach an event, which
 * handleEvent turns into navigation or passes to BaseFeature. bootstrap emits start-up effects for
 * a state, such as loading content or rechecking the contacts permission. The main path runs
 * InfoContent, QuantitiesContent, ChooseRecipientContent, SummaryContent, ShareGbLoading and
 * SuccessState.
 */
package app.torrilin

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.rx3.rxSingle
import mvi.BackEffect
import app.mvi.BaseFeature
import app.mvi.CloseEvent
import app.mvi.Effect
import mvi.ErrorEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import mvi.LoadingEffect
import app.mvi.NoOpEffect
import mvi.ReduceResult
import permission.PermissionStatus
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState
import rxutils.ObservableConversions
import rxutils.SingleSchedulers
import transition.Transition

/**
 * useCases supplies the repositories, stores and schedulers the flows read, screen supplies the
 * navigator, and disposable goes to BaseFeature. Several branches cast dependencies() to
 * TorriLinArguments to get the subscription context. That cast throws ClassCastException if the
 * dependencies are another type.
 */
class TorriLinStateMachine(
    val useCases: TorriLinUseCases,
    val screen: TorriLinDependencies,
    disposable: CompositeDisposable
) : BaseFeature<TorriLinViewState, TorriLinWish, Effect, Event>(disposable) {

    /**
     * Wishes that filter the state with ofType emit nothing, and so are ignored, when the screen
     * is in another state. For example, SelectQuantityWish outside QuantitiesContent yields an
     * empty stream. ShareWish starts with SharingEffect, so the state becomes ShareGbLoading
     * before the request answers. The answer then leads to SuccessState, or back to SummaryContent
     * with an error event or a validationError. LoadContactsWish is not filtered and emits
     * ContactsStateEffect(LoadingContacts) before the loaded contacts.
     */
    override fun handleWish(state: TorriLinViewState, wish: TorriLinWish): Observable<Effect> = when (wish) {
        is BackWish -> if (state is TorriLinState.SummaryContent) {
            // From the summary, back emits no BackEffect. LoadingContactsEffect comes first and
            // moves the state to ChooseRecipientContent with LoadingContacts, and the permission
            // check's effects then arrive in that recipient state.
            checkContactsPermissionFlow().startWithItem(LoadingContactsEffect(ContactsState.LoadingContacts))
        } else {
            // reduce turns BackEffect into a close event, a step back (QuantitiesContent to
            // InfoContent, ChooseRecipientContent to QuantitiesContent), or nothing while
            // ShareGbLoading.
            Observable.just(BackEffect)
        }
        is ContinueWish -> Observable.just(ContinueEffect)
        is InfoWish -> Observable.just(InfoEffect)
        is HistoryWish -> Observable.just(HistoryEffect)
        is SelectQuantityWish -> Observable.just(state)
            .ofType(TorriLinState.QuantitiesContent::class.java)
            .map(StateTitleSelector)
            .map(SelectQuantityMapper(this, wish))
            .map(ContentDataToStateMapper)
        is ContentLoadedWish ->
            checkContactsPermissionFlow()
        is InputPhoneNumberWish -> Observable.just(state)
            .ofType(TorriLinState.ChooseRecipientContent::class.java)
            .flatMap(FindContactsMapper(this, wish))
        is ValidateRecipientWish -> Observable.just(state)
            .ofType(TorriLinState.ChooseRecipientContent::class.java)
            .map(RecipientInputMapper)
            .flatMap(ValidateRecipientMapper(this))
            .map(ValidationResultMapper)
        is ShareWish -> Observable.just(state)
            .ofType(TorriLinState.SummaryContent::class.java)
            .map(StateToContentMapper)
            .flatMap(SummaryContentMapper(this))
            .startWithItem(SharingEffect)
        is BackWish -> Observable.just(BackEffect)
        is FinishWish -> Observable.just(FinishEffect)
        is LoadContactsWish -> rxSingle(block = LoadContactsCoroutine(useCases)).toObservable()
            .map(ContactsResultMapper)
            .map(ContactsResultEffectMapper)
            .startWithItem(ContactsStateEffect(ContactsState.LoadingContacts))
        is PermissionRejectedWish -> Observable.just(PermissionRejectedEffect)
        is ShareInviteWish -> Observable.just(ShareInviteEffect)
        is RetryPermissionWish -> Observable.just(state)
            .ofType(TorriLinState.ChooseRecipientContent::class.java)
            .map(PermissionStateMapper)
            .ofType(ContactsState.ContactsNotPermitted::class.java)
            .map(PermissionDeniedMapper)
        is SelectContactWish -> Observable.just(state)
            .ofType(TorriLinState.ChooseRecipientContent::class.java)
            .flatMap(SelectContactMapper(this, wish))
        is SearchContactsWish -> Observable.just(state)
            .ofType(TorriLinState.ChooseRecipientContent::class.java)
            .map(SearchStateMapper)
            .ofType(ContactsState.ContactsPermitted::class.java)
            .flatMap(SearchContactsMapper(this, wish))
        is DetailsWish -> Observable.just(DetailsEffect)
        is PrivacyPolicyWish -> Observable.just(PrivacyPolicyEffect)
        else -> Observable.empty()
    }

    /**
     * LoadingEffect goes out before the content request, so the state leaves its screen first.
     * InitialState and InfoContent move to LoadingState, QuantitiesContent moves to
     * ReloadingState, and the two loading states ignore it. Summary, sharing and success states
     * only emit NoOpEffect. ChooseRecipientContent emits NoOpEffect and then rechecks the contacts
     * permission, and concat keeps that order.
     */
    override fun bootstrap(state: TorriLinViewState): Observable<Effect> = when (state) {
        is InitialState, is LoadingState, is ReloadingState, is TorriLinState.InfoContent,
        is TorriLinState.QuantitiesContent -> {
            // Throws ClassCastException if the dependencies are not TorriLinArguments.
            val context = (dependencies() as TorriLinArguments).context
            // rxSingle is cold, so loadContent runs only once the returned Observable is
            // subscribed, and again for each new subscription.
            val content = rxSingle(block = GetTorriLinContentCoroutine(useCases, context))
            val schedulers = useCases.schedulers
            // The use-case schedulers are applied to the single before it is converted to an
            // Observable.
            ObservableConversions.toObservable(
                schedulers, SingleSchedulers.applySchedulers(schedulers, content), "toObservable(...)"
            )
                .map(ContentLoadedMapper())
                .startWithItem(LoadingEffect)
        }
        is TorriLinState.ShareGbLoading, is SuccessState, is TorriLinState.SummaryContent -> Observable.just(NoOpEffect)
        is TorriLinState.ChooseRecipientContent -> Observable.concat(Observable.just(NoOpEffect), checkContactsPermissionFlow())
        else -> Observable.just(NoOpEffect)
    }

    /**
     * Carries out the events that reduce attaches. Navigation goes through screen.navigator, and
     * RequestPermissionEvent, PickContactEvent and ErrorEvent are left to BaseFeature. The when is
     * a statement, so an event type with no branch is dropped.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent -> screen.navigator.close(true)
            is InfoEvent -> screen.navigator.openTopUp((dependencies() as TorriLinArguments).context)
            is HistoryEvent -> screen.navigator.openHistory((dependencies() as TorriLinArguments).context)
            is FinishEvent -> {
                // FinishEvent closes the screen the same way CloseEvent does.
                screen.navigator.close(true)
            }
            // The screen asks Android for the permission and answers with LoadContactsWish or
            // PermissionRejectedWish.
            is RequestPermissionEvent -> super.handleEvent(event)
            is ShareInviteEvent -> {
                screen.navigator.openInviteCrewMember()
            }
            is DetailsEvent -> screen.navigator.openRecurringSubscription((dependencies() as TorriLinArguments).context)
            is PrivacyPolicyEvent -> screen.navigator.openPrivacy()
            is PickContactEvent, is ErrorEvent -> super.handleEvent(event)
        }
    }

    /**
     * Matches the current state first and the effect second. An effect that the current state does
     * not list gives noChange, so it is ignored there. withEvent and newStateWithEvent with the
     * same state keep the screen and only add an event. ShareGbLoading reacts only to ErrorEffect,
     * ValidationErrorEffect and TorriLinSuccessEffect. SuccessState closes on either BackEffect or
     * FinishEffect.
     */
    override fun reduce(transition: Transition<TorriLinViewState, Effect>): ReduceResult<TorriLinViewState, Event> {
        val effect = transition.effect
        return when (val state = transition.state) {
            is InitialState -> when (effect) {
                is LoadingEffect -> Transition.newState(LoadingState)
                is BackEffect -> transition.withEvent(CloseEvent)
                else -> transition.noChange()
            }
            is LoadingState, is ReloadingState -> when (effect) {
                is ContentLoadedEffect -> {
                    // The loading state decides on which screen the loaded content is shown
                    val newState = if (state is LoadingState) {
                        // A first load from InitialState or InfoContent opens InfoContent. A
                        // reload, reached only from QuantitiesContent, returns to
                        // QuantitiesContent with the fresh content.
                        TorriLinState.InfoContent(effect.content)
                    } else if (state is ReloadingState) {
                        TorriLinState.QuantitiesContent(effect.content)
                    } else {
                        // This branch cannot be reached, because the outer branch matches only
                        // LoadingState and ReloadingState. The else lets the if chain yield a
                        // value.
                        throw IllegalStateException("Not handled state")
                    }
                    Transition.newState(newState)
                }
                is BackEffect -> transition.withEvent(CloseEvent)
                is ErrorEffect -> Transition.newStateWithEvent(InitialState, ErrorEvent(effect.error))
                else -> transition.noChange()
            }
            is TorriLinState.InfoContent -> when (effect) {
                is LoadingEffect -> Transition.newState(LoadingState)
                is BackEffect -> transition.withEvent(CloseEvent)
                is InfoEffect -> Transition.newStateWithEvent(state, InfoEvent)
                is HistoryEffect -> Transition.newStateWithEvent(state, HistoryEvent)
                is ContinueEffect -> Transition.newState(TorriLinState.QuantitiesContent(state.content))
                is DetailsEffect -> transition.withEvent(DetailsEvent)
                else -> transition.noChange()
            }
            is TorriLinState.QuantitiesContent -> when (effect) {
                is LoadingEffect -> Transition.newState(ReloadingState)
                is BackEffect -> Transition.newState(TorriLinState.InfoContent(state.content))
                is HistoryEffect -> transition.withEvent(HistoryEvent)
                // The top-up that a quantity beyond the balance asks for.
                is InfoEffect -> transition.withEvent(InfoEvent)
                is SelectQuantityEffect -> Transition.newState(
                    state.copy(torriLinContent = state.content.copy(quantitiesContent = effect.quantitiesContent))
                )
                is ContactsStateEffect -> Transition.newState(
                    TorriLinState.ChooseRecipientContent(state.content, effect.contactsState)
                )
                else -> transition.noChange()
            }
            is TorriLinState.ChooseRecipientContent -> when (effect) {
                is BackEffect -> Transition.newState(TorriLinState.QuantitiesContent(state.content))
                is UpdateForValidatedInputPhoneNumberEffect -> Transition.newState(
                    state.copy(torriLinContent = state.content.copy(chooseRecipientContent = effect.chooseRecipientContent))
                )
                is ContactsEffect -> Transition.newState(state.copy(contactsState = effect.contactsState))
                is ShowSummaryEffect -> Transition.newState(
                    TorriLinState.SummaryContent(state.content, effect.summaryContent)
                )
                is ShareInviteEffect -> transition.withEvent(ShareInviteEvent)
                is PickContactEffect -> transition.withEvent(PickContactEvent)
                is SearchContactsEffect -> Transition.newState(state.copy(contactsState = effect.contactsState))
                is PermissionRejectedEffect -> Transition.newState(
                    state.copy(contactsState = ContactsState.ContactsNotPermitted(PermissionStatus.Rejected))
                )
                is RequestPermissionEffect -> transition.withEvent(RequestPermissionEvent)
                is PrivacyPolicyEffect -> transition.withEvent(PrivacyPolicyEvent)
                is ContactsStateEffect -> Transition.newState(state.copy(contactsState = effect.contactsState))
                is ContactSelectedEffect -> Transition.newState(
                    state.copy(
                        torriLinContent = state.content.copy(chooseRecipientContent = effect.chooseRecipientContent),
                        contactsState = effect.contacts
                    )
                )
                is ContactsUpdatedEffect -> Transition.newState(state.copy(contactsState = effect.contactsState))
                else -> transition.noChange()
            }
            is TorriLinState.SummaryContent -> when (effect) {
                is LoadingContactsEffect -> Transition.newState(
                    TorriLinState.ChooseRecipientContent(state.content, effect.contactsState)
                )
                is SharingEffect -> Transition.newState(TorriLinState.ShareGbLoading(state.content, state.contentData))
                is BackEffect -> transition.withEvent(CloseEvent)
                is FinishEffect -> transition.withEvent(FinishEvent)
                is ShareInviteEffect -> transition.withEvent(ShareInviteEvent)
                else -> transition.noChange()
            }
            is TorriLinState.ShareGbLoading -> when (effect) {
                is ErrorEffect -> Transition.newStateWithEvent(
                    TorriLinState.SummaryContent(state.content, state.contentData),
                    ErrorEvent(effect.error)
                )
                is ValidationErrorEffect -> Transition.newState(
                    TorriLinState.SummaryContent(state.content, state.contentData.copy(validationError = effect.error))
                )
                is TorriLinSuccessEffect -> Transition.newState(SuccessState(effect.success))
                else -> transition.noChange()
            }
            is SuccessState -> if (effect is BackEffect || effect is FinishEffect) transition.withEvent(CloseEvent) else transition.noChange()
            else -> transition.noChange()
        }
    }

    /**
     * Checks the contacts permission and maps the outcome to effects.
     */
    fun checkContactsPermissionFlow(): Observable<Effect> {
        // rxSingle is cold, so checkHealth runs anew each time this flow is subscribed. Each
        // caller gets its own check: back from the summary, ContentLoadedWish, and bootstrap in
        // ChooseRecipientContent.
        val permission = rxSingle(block = CheckContactsPermissionCoroutine(useCases))
        val schedulers = useCases.schedulers
        // flatMap lets ContactsPermissionMapper turn the single permission result into zero or
        // more items, and ContactsStateEffectMapper then maps each of them.
        return ObservableConversions.toObservable(
            schedulers, SingleSchedulers.applySchedulers(schedulers, permission), "toObservable(...)"
        )
            .flatMap(ContactsPermissionMapper(this))
            .map(ContactsStateEffectMapper)
    }

}
