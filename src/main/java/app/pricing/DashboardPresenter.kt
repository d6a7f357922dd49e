package app.pricing

import app.analytics.AnalyticsEvent
import app.analytics.ParcelableAdapter
import app.analytics.Tracker
import app.dashboard.ChangePrimarySubscriptionIntent
import app.dashboard.DashboardIntent
import app.dashboard.DashboardView
import app.dashboard.InAppReviewCompletedEvent
import app.dashboard.NoOpResult
import app.dashboard.RefreshDashboardEvent
import app.dashboard.SelectedSubscription
import app.dashboard.ShowSubscriptionPickerClickedEvent
import app.core.Either
import app.error.ErrorEntity
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NavigateToSubscriptionPickerEvent
import app.network.api.SubscriptionApi
import app.subscription4.ChangePrimarySubscriptionUseCase
import app.subscription4.GetSubscriptionsUseCase
import app.subscription.dashboard.RecurringSubscriptionDashboardMapper
import app.subscription2.RecurringSubscriptionDashboard
import app.subscriptions.MySubscriptions
import context.Presenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.rx3.rxSingle

/**
 * Loads the user's subscriptions and shows the one that the tab opened on (the primary one unless
 * InitialState names another); the picker lists the numbers as GetSubscriptionsUseCase loads them
 * when it opens, and its choice becomes the primary subscription. The state
 * lives in the presentation model, so it outlives the view; loads run until the presenter is
 * destroyed and reach the view only while it is attached. A finished in-app review is recorded
 * in [analytics] as the rate-app dialog.
 */
class DashboardPresenter(
    private val subscriptionApi: SubscriptionApi,
    private val changePrimarySubscriptionUseCase: ChangePrimarySubscriptionUseCase,
    private val errorMapper: ErrorMapper,
    private val getSubscriptions: GetSubscriptionsUseCase,
    val analytics: Tracker,
    private val dashboardMapper: RecurringSubscriptionDashboardMapper,
) : Presenter<DashboardView, DashboardPresentationModel>() {

    private val disposables = CompositeDisposable()
    private val viewDisposables = CompositeDisposable()
    private var subscriptions: MySubscriptions? = null
    private var started = false

    override fun bind(view: DashboardView?, model: DashboardPresentationModel) {
        this.view = view
        this.model = model
        if (view == null) return
        viewDisposables.add(view.eventFlow.subscribe(::handleIntent))
        view.renderState(model.state)
        if (!started) {
            started = true
            // The tab is tracked as its screen once (ParcelableAdapter's no-argument form is "/dashboard").
            analytics.trackSession(ParcelableAdapter())
            val state = model.state
            load(if (state is InitialState) state.subscriptionContext else shownContext(), false)
        }
    }

    override fun detachView() {
        viewDisposables.clear()
        super.detachView()
    }

    override fun onDestroy() {
        viewDisposables.clear()
        disposables.clear()
    }

    private fun handleIntent(intent: DashboardIntent) {
        when (intent) {
            NoOpResult -> load(shownContext(), true)
            ShowSubscriptionPickerClickedEvent -> run(rxSingle { getSubscriptions.getSubscriptions() }) { result ->
                when (result) {
                    is Either.Success -> sendEvent(NavigateToSubscriptionPickerEvent(result.value))
                    is Either.Failure -> sendEvent(ErrorEvent(result.error))
                }
            }
            InAppReviewCompletedEvent -> analytics.trackEvent(AnalyticsEvent.RateAppDialogEvent())
            is ChangePrimarySubscriptionIntent -> changePrimarySubscription(intent.subscription.subscriptionContext)
        }
    }

    /** The subscription on screen, or null for the primary one. */
    private fun shownContext(): SubscriptionContext? =
        ((model.state as? DashboardContent)?.subscription as? SelectedSubscription)?.subscriptionContext
            ?: ((model.state as? DashboardContent)?.subscription as? RecurringSubscriptionDashboard)?.subscriptionContext
            ?: ((model.state as? DashboardContent)?.subscription as? app.subscription.model.Dashboard)?.subscriptionContext
            ?: ((model.state as? DashboardContent)?.subscription as? app.dashboard.info.GarreVex)?.subscriptionContext
            ?: ((model.state as? DashboardContent)?.subscription as? app.countdown.CountdownDashboard)?.subscriptionContext
            // The identity providers' content keeps only the number.
            ?: ((model.state as? DashboardContent)?.subscription as? app.identity.HelpDeskContent)?.let { content ->
                subscriptions?.subscriptions?.firstOrNull { it.msisdn == content.msisdn }?.let { SubscriptionContext(it.uuid) }
            }

    private fun load(selected: SubscriptionContext?, refresh: Boolean) {
        run(rxSingle { subscriptionApi.getMySubscriptions() }) { result ->
            when (result) {
                is Either.Success -> show(result.value, selected)
                is Either.Failure -> sendEvent(ErrorEvent(errorMapper.map(result.error)))
            }
            if (refresh) sendEvent(RefreshDashboardEvent)
        }
    }

    private fun changePrimarySubscription(context: SubscriptionContext) {
        val previous = model.state
        setState(HideSubscriptionState)
        run(rxSingle { changePrimarySubscriptionUseCase.execute(context) }) { result ->
            when (result) {
                is Either.Success -> load(context, false)
                is Either.Failure -> {
                    setState(previous)
                    sendEvent(ErrorEvent(result.error))
                }
            }
        }
    }

    private fun show(value: MySubscriptions, selected: SubscriptionContext?) {
        subscriptions = value
        val items = value.subscriptions
        val item = items.firstOrNull { it.uuid == selected?.subscriptionUuid }
            ?: items.firstOrNull { it.isPrimary }
            ?: items.firstOrNull()
        if (item == null) {
            sendEvent(ErrorEvent(errorMapper.map(ErrorEntity.NotFoundErrorEntity)))
        } else {
            showSubscription(SelectedSubscription(SubscriptionContext(item.uuid), item.msisdn), item.isPrimary)
        }
    }

    /**
     * A subscription whose mobile dashboard names a design shows that design's card, a recurring
     * subscription its own dashboard card, another one the non-recurring card;
     * one whose details don't load shows as the subscription alone. The primary one loads as such,
     * so that the repository keeps its auto refill, which the balance screen shows.
     */
    private fun showSubscription(subscription: SelectedSubscription, primary: Boolean) {
        run(rxSingle {
            val result = if (primary) subscriptionApi.getPrimarySubscription()
            else when (val products = subscriptionApi.getSubscriptionProducts(subscription.subscriptionContext.subscriptionUuid.uuid)) {
                is Either.Success -> Either.Success(products.value.subscription)
                is Either.Failure -> products
            }
            when (result) {
                is Either.Success -> dashboardMapper.mapDesign(result.value)
                    ?: dashboardMapper.map(result.value)
                    ?: dashboardMapper.mapSubscription(result.value)
                is Either.Failure -> subscription
            }
        }) { setState(DashboardContent(it)) }
    }

    private fun <T : Any> run(single: Single<T>, onResult: (T) -> Unit) {
        disposables.add(
            single.observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult) { view?.showError(it) }
        )
    }

    private fun setState(state: ScreenState) {
        model.state = state
        view?.renderState(state)
    }

    private fun sendEvent(event: Event) {
        view?.handleEvent(event)
    }

}
