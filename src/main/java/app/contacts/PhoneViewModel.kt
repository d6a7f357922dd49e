/*
 * Drives the invite-from-contacts screen as an MVI feature. handleWish turns user wishes into
 * effect streams, and bootstrap loads or refreshes content behind a contacts-permission check.
 * reduce folds each effect into a new state or a one-off event, and handleEvent carries events out
 * through the navigator and analytics. Filter wishes also push into subjectLazy, which bind
 * debounces; pushes made before bind subscribes are lost, since a PublishSubject keeps no values.
 * A missing permission in any handled state ends in a CloseEvent.
 */
package app.contacts

import app.actions.ActionHandler
import app.analytics.ActionTracker
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.InviteFromContactsScreenEvent
import app.handlers.DebouncedActionHandler
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.Event
import app.mvi.LoadingEffect
import app.mvi.PresentationModel
import app.mvi.ReducedState
import app.mvi.ScreenContract
import app.permissions.PermissionState
import app.reducer.ReducerScope
import app.scheduler.UseCaseDispatcher
import app.scheduler.extensions.subscribeOnWorker
import app.scheduler.extensions.toObservableOnMain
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
    val repository: InviteFromContactsUseCases,
    val phoneService: LogOutUseCases,
    val schedulerProvider: UseCaseDispatcher,
    disp: CompositeDisposable
) : BaseFeature<InviteFromContactsState, InviteFromContactsWish, Effect, Event>(disp) {
    /**
     * This is the same CompositeDisposable handed to BaseFeature, so bind's debounce subscription
     * lands in that container too.
     */
    private val disposables = disp

    /** The use cases, as the screen's content loading and search read them. */
    val useCases: InviteFromContactsUseCases get() = repository

    /** The tracker, as the search's arrow tracking reads it. */
    val analyticsTracker: AnalyticsTracker get() = store

    /**
     * Created on first use. Filter wishes push Unit into it, and bind debounces it.
     */
    val subjectLazy = lazy { PublishSubject.create<Unit>() }

    /**
     * Content wishes start from Observable.just(state).ofType(ContentState), so they emit nothing
     * in any other state. Unlisted wishes give an empty stream.
     */
    override fun handleWish(state: InviteFromContactsState, wish: InviteFromContactsWish): Observable<Effect> {
        // For a selection change, TagToggleConsumer runs before EffectTransformer flips the
        // contact, so it sees the wish's pre-toggle selected flag.
        return when (wish) {
            is CloseWish -> Observable.just(CloseEffect)
            is PrimaryActionWish -> Observable.just<Effect>(PrimaryActionEffect)
                .doOnNext(ActionTracker(1, this))
            is ChangeContactSelectionWish -> Observable.just(state)
                .ofType(ContentState::class.java)
                .map(StateContentMapper)
                .doOnNext(TagToggleConsumer(wish, this))
                .flatMap(EffectTransformer<Observable<Effect>>(this, 0, wish))
            is FilterContactsWish -> Observable.just(state)
                .ofType(ContentState::class.java)
                .doOnNext(KeyboardEditorDelegate(0, this))
                .flatMap(FilterContactsMapper(this, wish))
            is InviteSelectedContactsWish -> Observable.just(state)
                .ofType(ContentState::class.java)
                .map(SelectedContactsMapper)
                .flatMap(InviteContactsMapper(this))
            is SecondaryActionWish -> Observable.just<Effect>(SecondaryActionEffect)
                .doOnNext(ActionHandler(2, this))
            is ReloadContactsWish -> Observable.just(state)
                .ofType(ContentState::class.java)
                .map(ReloadContentMapper)
                .flatMap(ReloadContactsMapper(this))
                .map(ReloadEffectMapper)
            is CountryCodeWish -> Observable.just(state)
                .ofType(ContentState::class.java)
                .doOnNext(CountryCodeConsumer(this, wish))
                .map(CountryCodeEffectMapper)
            else -> Observable.empty()
        }
    }

    /**
     * Each handled state re-checks contacts permission, so a revoked permission closes the screen
     * even when content is already shown.
     */
    override fun bootstrap(state: InviteFromContactsState): Observable<Effect> {
        return when (state) {
            is InitialState -> {
                // This runs only from InitialState and at call time, not on subscription, so
                // bootstrapping again from Loading or Content does not track the screen twice.
                store.trackScreen(InviteFromContactsScreenEvent())
                withPermission(LoadContentAction(0, this))
            }
            is LoadingState -> withPermission(LoadContentAction(0, this))
            is ContentState -> withPermission(ContentStateAction(0))
            else -> Observable.empty()
        }
    }

    /**
     * Events without a branch are ignored, because this when is a statement with no else.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent -> phoneService.navigator.close(true)
            is SendSmsEvent -> {
                store.trackEvent(AnalyticsEvent.MgmInviteContactsShareEvent(event.count))
                // The numbers are converted to an array so they can be spread into sendSms's
                // vararg after the message.
                val numbers = event.numbers.toTypedArray()
                phoneService.navigator.sendSms(event.message, *numbers)
            }
            is OpenCountryCodeEvent -> phoneService.navigator.insertNewContact(event.countryCodeWithPlus)
        }
    }

    /**
     * CloseEffect and PermissionNotGrantedEffect close the screen from every handled state. Any
     * effect not matched for the current state is dropped with noChange; for example,
     * UpdateContactsContentEffect while still Initial.
     */
    override fun reduce(scope: ReducerScope<InviteFromContactsState, Effect, Event>): ReducedState<InviteFromContactsState, Event> {
        val state = scope.state
        val effect = scope.effect
        return when (state) {
            is InitialState -> when (effect) {
                is LoadingEffect -> ReducerScope.newState(LoadingState)
                is PermissionNotGrantedEffect -> scope.news(CloseEvent)
                is CloseEffect -> scope.news(CloseEvent)
                else -> scope.noChange()
            }
            is LoadingState -> when (effect) {
                is UpdateContactsContentEffect -> ReducerScope.newState(ContentState(effect.content))
                is PermissionNotGrantedEffect -> scope.news(CloseEvent)
                is CloseEffect -> scope.news(CloseEvent)
                else -> scope.noChange()
            }
            is ContentState -> when (effect) {
                is UpdateContactsContentEffect -> ReducerScope.newState(ContentState(effect.content))
                is PermissionNotGrantedEffect -> scope.news(CloseEvent)
                is InviteSelectedContactsEffect -> {
                    // The state takes the effect's content, while the SMS text is read from the
                    // current presentation model.
                    val newState = state.copy(contentData = effect.contentData)
                    // If the bound presentation model is of another type, this cast throws
                    // ClassCastException.
                    val currentModel = model as InviteFromContactsPresentationModel
                    // The count comes from the state before this effect, not from effect.contentData.
                    ReducerScope.newStateWithNews(
                        newState,
                        SendSmsEvent(currentModel.invitationMessage, effect.phoneNumbers, state.content.selectionCounter)
                    )
                }
                is ContactsFilteredEffect -> {
                    // Only filteredContacts and searchQuery change; the full contact list and the
                    // selections are kept.
                    val newContent = state.content.copy(
                        filteredContacts = effect.filteredContacts,
                        searchQuery = effect.searchQuery
                    )
                    ReducerScope.newState(state.copy(contentData = newContent))
                }
                is CloseEffect -> scope.news(CloseEvent)
                is CountryCodeEffect -> scope.news(OpenCountryCodeEvent(state.content.countryCodeWithPlus))
                is SecondaryActionEffect, is PrimaryActionEffect -> scope.noChange()
                else -> scope.noChange()
            }
            else -> scope.noChange()
        }
    }

    override fun bind(view: ScreenContract<InviteFromContactsWish, InviteFromContactsState, Event>?, model: PresentationModel<InviteFromContactsState>) {
        val subject = subjectLazy.value
        val scheduler = schedulerProvider.mainScheduler()
        // Debounced by one second on the main scheduler: pushes at 0.0, 0.4 and 0.9 s give one
        // handler call at about 1.9 s. Each bind call adds another subscription to the same
        // subject.
        disposables += subject.debounce(1L, TimeUnit.SECONDS, scheduler)
            .subscribeBy(onNext = DebouncedActionHandler(1, this))
        super.bind(view, model)
    }

    /**
     * Runs the action only when permission is granted. Otherwise it emits
     * PermissionNotGrantedEffect, which reduce turns into a CloseEvent.
     */
    class PermissionFlatMapper(private val action: () -> Observable<Effect>) : Function<PermissionState, Observable<Effect>> {
        override fun apply(permissionState: PermissionState): Observable<Effect> {
            return when (permissionState) {
                // action is invoked only here, so the load stream is not even built when
                // permission is missing.
                PermissionState.Granted -> action()
                PermissionState.NotGranted -> Observable.just(PermissionNotGrantedEffect)
            }
        }
    }

    fun withPermission(action: () -> Observable<Effect>): Observable<Effect> {
        val useCases = repository
        // rxSingle is cold, so the suspend check runs on each subscription, on the worker. Its
        // result is delivered on main before flatMap.
        val permissionSource = rxSingle { useCases.checkContactsPermission() }
        val dispatcher = useCases.dispatcher
        return permissionSource
            .subscribeOnWorker(dispatcher)
            .toObservableOnMain(dispatcher)
            .flatMap(PermissionFlatMapper(action))
    }

}
