/*
 * Drives the top-up package screen as an MVI feature. handleWish turns user wishes into effect
 * streams, and bootstrap starts loading while content is not yet present. reduce combines each
 * effect with the current state into a new state or an event, and handleEvent sends close and
 * checkout events to the navigator. Package content comes from the repository through
 * EffectMapper, and selection analytics are sent on subscription.
 */
package app.topup

import app.analytics.CompositeTracker
import app.analytics.TopUpPackageScreenEvent
import app.analytics.AnalyticsEvent.TopupSelectionEvent as TopUpPackageSelectedEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.LoadingEffect
import app.mvi.NavigateToTopUpCheckoutEffect
import app.mvi.NavigateToTopUpCheckoutEvent
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.startup.StateTransition as Reduction
import topup.packages.CountriesContent
import topup.packages.PackageItem
import topup.packages.TopUpPackageContent
import app.subscription.products.SubscriptionProductsUseCase as TopUpPackageRepository
import io.reactivex.rxjava3.core.Observable
import mnp.MnpCancelPortingUseCase

class TopUpPackageViewModel(
    private val router: TopUpNavigator,
    private val repository: MnpCancelPortingUseCase,
    private val tracker: CompositeTracker,
    disposable: CompositeDisposable
) : BaseFeature<TopUpPackageState, TopUpWish, Effect, Event>(disposable) {

    data class ChangePackageEffect(val packageItem: PackageItem) : Effect
    data class ContentEffect(val topUpPackageContent: TopUpPackageContent) : Effect
    data class NavigateToCountriesEffect(val content: CountriesContent) : Effect

    data class NavigateToCountriesEvent(val content: CountriesContent) : Event

    override fun handleWish(currentState: TopUpPackageState, wish: TopUpWish): Observable<Effect> {
        // Selecting a package tracks the analytics event only when the stream is subscribed.
        // CheckoutWish emits nothing unless the current state is ContentState, because ofType
        // drops other states. The flatMap concurrency limit has no effect with a single item.
        return when (wish) {
            is CloseWish -> Observable.just<Effect>(CloseEffect)
            is SelectPackageWish -> Observable.just<Effect>(ChangePackageEffect(wish.packageItem))
                .doOnSubscribe { tracker.trackEvent(TopUpPackageSelectedEvent(wish.packageItem.name)) }
            is CheckoutWish -> Observable.just(currentState)
                .ofType(ContentState::class.java)
                .flatMap<Effect>(PackageSelectedMapper(this), Int.MAX_VALUE)
            is NavigateToCountriesWish -> Observable.just<Effect>(NavigateToCountriesEffect(wish.content))
        }
    }

    // Loads the packages unless the content is already shown.
    override fun bootstrap(state: TopUpPackageState): Observable<Effect> {
        return when ((presentationModel as TopUpPackagePresentationModel).state) {
            is InitialState -> {
                // The screen-session event is tracked only from InitialState, so a restart in
                // LoadingState reloads without tracking again. The state is read from the
                // presentation model, not from the passed state argument.
                tracker.trackSession(TopUpPackageScreenEvent())
                loadContent()
            }
            is LoadingState -> loadContent()
            is ContentState -> Observable.just<Effect>(NoOpEffect)
        }
    }

    /**
     * Countries navigation and errors are left to the base class; close passes true to the
     * navigator.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent -> router.navigator.close(true)
            is NavigateToTopUpCheckoutEvent -> router.navigator.openTopUpCheckout(event.context)
            is NavigateToCountriesEvent, is ErrorEvent -> super.handleEvent(event)
        }
    }

    override fun reduce(reduction: Reduction<TopUpPackageState, Effect>): ReducedState<TopUpPackageState, Event> {
        val state = reduction.owner
        val effect = reduction.provider
        // Before content arrives, only close, loading, content and error effects matter. Once in
        // ContentState, further loading, content or error effects are ignored. For example,
        // ContentState with package A plus ChangePackageEffect(B) yields a new ContentState whose
        // content is copied with selectedPackage B.
        return when (state) {
            is InitialState, is LoadingState -> when (effect) {
                is CloseEffect -> reduction.withPayload(CloseEvent)
                is LoadingEffect -> Reduction.transitionTo(LoadingState)
                is ContentEffect -> Reduction.transitionTo(ContentState(effect.topUpPackageContent))
                is ErrorContentEffect -> reduction.withPayload(ErrorEvent(effect.error))
                else -> reduction.stay()
            }
            is ContentState -> when (effect) {
                is CloseEffect -> reduction.withPayload(CloseEvent)
                is NavigateToTopUpCheckoutEffect -> reduction.withPayload(NavigateToTopUpCheckoutEvent(effect.context))
                is ChangePackageEffect -> Reduction.transitionTo(
                    ContentState(state.contentData.copy(selectedPackage = effect.packageItem))
                )
                is NavigateToCountriesEffect -> reduction.withPayload(NavigateToCountriesEvent(effect.content))
                is NoOpEffect -> reduction.stay()
                else -> reduction.stay()
            }
        }
    }

    fun loadContent(): Observable<Effect> {
        // LoadingEffect is emitted first, moving InitialState to LoadingState before the
        // repository result arrives as a content or error effect. The repository cast throws if
        // the use case holds another repository type.
        return (repository.repository as TopUpPackageRepository)
            .observe((presentationModel as TopUpPackagePresentationModel).context)
            .map(EffectMapper(0))
            .startWithItem(LoadingEffect)
    }

}
