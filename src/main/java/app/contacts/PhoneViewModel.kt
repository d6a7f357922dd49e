package app.contacts

import app.analytics.AnalyticsEvent
import app.analytics.CompositeTracker as AnalyticsTracker
import app.analytics.InviteRoute
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.Event
import app.mvi.LoadingEffect
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.mvi.ScreenContract
import app.mvi.PresentationModel
import app.permissions.PermissionState
import app.startup.StateTransition as ReducerScope
import app.scheduler.UseCaseDispatcher
import app.rx.subscribeOnWorker
import app.rx.toObservableOnMain
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.rxSingle

class PhoneViewModel(
    val store: AnalyticsTracker,
    val useCases: InviteFromContactsUseCases,
    val phoneService: InviteFromContactsRouter,
    val schedulerProvider: UseCaseDispatcher,
    private val disposables: CompositeDisposable
) : BaseFeature<InviteContactsState, InviteContactsEvent, Effect, Event>(disposables) {
    /**
     * Created on first use. Filter wishes push Unit into it, and bind debounces it.
     */
    val subjectLazy = lazy { PublishSubject.create<Unit>() }

    override fun handleWish(state: InviteContactsState, wish: InviteContactsEvent): Observable<Effect> {
        // State-bound wishes pass ofType(Content), so outside Content they emit no
        // effect at all.
        return when (wish) {
            is CloseWish -> Observable.just(CloseEffect)
            is PrimaryActionWish -> Observable.just<Effect>(PrimaryActionEffect)
                .doOnNext { store.trackEvent(AnalyticsEvent.MgmInviteContactSearchEvent()) }
            is ChangeContactSelectionWish -> Observable.just(state)
                .ofType(Content::class.java)
                .map(ContentBodyMapper())
                .doOnNext(TagToggleConsumer(wish, this))
                .flatMap(EffectTransformer<Observable<Effect>>(this, 0, wish))
            is FindContactsWish -> Observable.just(state)
                .ofType(Content::class.java)
                .doOnNext { subjectLazy.value.onNext(Unit) }
                .flatMap { ContentMapper2(this, wish).apply(it) as Observable<Effect> }
            is InviteSelectedContactsWish -> Observable.just(state)
                .ofType(Content::class.java)
                .map(ContentValueMapper())
                .flatMap(ContactsFlowMapper(this))
            is SecondaryActionWish -> Observable.just<Effect>(SecondaryActionEffect)
                .doOnNext { store.trackEvent(AnalyticsEvent.MgmInviteContactsSearchArrowEvent()) }
            is ReloadContactsEvent -> Observable.just(state)
                .ofType(Content::class.java)
                .map(ContentTextMapper())
                .flatMap(ContentDataEffectMapper(this))
                .map(UpdateContentMapper())
            is InsertNewContactWish -> Observable.just(state)
                .ofType(Content::class.java)
                .doOnNext(TagLogger(this, wish))
                .map { CountryCodeEffect }
            else -> Observable.empty()
        }
    }

    override fun bootstrap(state: InviteContactsState): Observable<Effect> {
        return when (state) {
            is InitialState -> {
                // The screen is tracked only from InitialState, not when bootstrapping a later
                // state.
                store.trackSession(InviteRoute("/mgm/invite/contacts"))
                withPermission(::loadContent)
            }
            is LoadingState -> withPermission(::loadContent)
            is Content -> withPermission { Observable.just(NoOpEffect) }
            else -> Observable.empty()
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent -> phoneService.navigator.close(true)
            is SendSmsEvent -> {
                store.trackEvent(AnalyticsEvent.MgmInviteContactsShareEvent(event.selectionCounter))
                // Spread into the sendSms vararg. An empty list passes no numbers.
                val numbers = event.phoneNumbers.toTypedArray()
                phoneService.navigator.sendSms(event.invitationMessage, *numbers)
            }
            is InsertNewContactEvent -> phoneService.navigator.insertNewContact(event.countryCodeWithPlus)
        }
    }

    /**
     * Effects not listed for a state leave it unchanged. PermissionNotGranted and Close end in
     * CloseEvent from every state.
     */
    override fun reduce(scope: ReducerScope<InviteContactsState, Effect>): ReducedState<InviteContactsState, Event> {
        val state = scope.owner
        val effect = scope.provider
        return when (state) {
            is InitialState -> when (effect) {
                is LoadingEffect -> ReducerScope.transitionTo(LoadingState)
                is PermissionNotGrantedEffect -> scope.withPayload(CloseEvent)
                is CloseEffect -> scope.withPayload(CloseEvent)
                else -> scope.stay()
            }
            is LoadingState -> when (effect) {
                is UpdateContactsContentEffect -> ReducerScope.transitionTo(Content(effect.contentData))
                is PermissionNotGrantedEffect -> scope.withPayload(CloseEvent)
                is CloseEffect -> scope.withPayload(CloseEvent)
                else -> scope.stay()
            }
            is Content -> when (effect) {
                is UpdateContactsContentEffect -> ReducerScope.transitionTo(Content(effect.contentData))
                is PermissionNotGrantedEffect -> scope.withPayload(CloseEvent)
                is InviteSelectedContactsEffect -> {
                    val newState = state.copy(contentData = effect.contentData)
                    val currentModel = model as InviteFromContactsPresentationModel
                    // The count comes from the state before this effect, not from effect.content.
                    ReducerScope.transitionWithEvent(
                        newState,
                        SendSmsEvent(currentModel.invitationMessage, effect.phoneNumbers, state.contentData.selectionCounter)
                    )
                }
                is FindContactsByQueryEffect -> {
                    // Only the filter and query change. Contacts and selections stay as they are.
                    val newContent = state.contentData.copy(
                        filteredContacts = effect.filteredContacts,
                        searchQuery = effect.searchQuery
                    )
                    ReducerScope.transitionTo(state.copy(contentData = newContent))
                }
                is CloseEffect -> scope.withPayload(CloseEvent)
                is CountryCodeEffect -> scope.withPayload(InsertNewContactEvent(state.contentData.countryCodeWithPlus))
                is SecondaryActionEffect, is PrimaryActionEffect -> scope.stay()
                else -> scope.stay()
            }
            else -> scope.stay()
        }
    }

    override fun bind(view: ScreenContract<InviteContactsEvent, InviteContactsState, Event>?, model: PresentationModel<InviteContactsState>) {
        val subject = subjectLazy.value
        val scheduler = schedulerProvider.postThread.scheduler()
        // A burst of filter wishes yields one handler call, one second after the last, on the main
        // scheduler. The subscription is held in disposables.
        disposables += subject.debounce(1L, TimeUnit.SECONDS, scheduler)
            .subscribeBy(onNext = { store.trackEvent(AnalyticsEvent.MgmInviteContactsSearchTypingEvent()) })
        super.bind(view, model)
    }

    /**
     * Runs the action only when permission is granted. Otherwise it emits
     * PermissionNotGrantedEffect, which reduce turns into a CloseEvent.
     */
    class PermissionFlatMapper(private val action: () -> Observable<Effect>) : Function<PermissionState, Observable<Effect>> {
        override fun apply(permissionState: PermissionState): Observable<Effect> {
            return when (permissionState) {
                PermissionState.Granted -> action()
                PermissionState.NotGranted -> Observable.just(PermissionNotGrantedEffect)
            }
        }
    }

    fun withPermission(action: () -> Observable<Effect>): Observable<Effect> {
        val useCases = useCases
        // rxSingle starts the suspend check once per subscription, on the worker dispatcher, and
        // the result is delivered on main.
        val permissionSource = rxSingle { CheckContactsPermissionCoroutine(useCases).run() as PermissionState }
        val dispatcher = useCases.dispatcher
        return permissionSource
            .subscribeOnWorker(dispatcher)
            .toObservableOnMain(dispatcher)
            .flatMap(PermissionFlatMapper(action))
    }

    /** Reads the contacts into the screen's content; LoadingEffect comes first. */
    fun loadContent(): Observable<Effect> =
        rxSingle { ContactsContentCoroutine(useCases).run() }
            .subscribeOnWorker(useCases.dispatcher)
            .toObservableOnMain(useCases.dispatcher)
            .map<Effect>(UpdateContentEffectMapper())
            .startWithItem(LoadingEffect)
}
