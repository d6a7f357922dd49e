package com.soltevio.ui.topup.offer

import H2.c_2
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltevio.R
import common.handleScreenError
import app.ui.binding.OfferListBinding
import app.analytics.PackagesFactory
import app.di4.ActivityComponentImpl
import modules.InjectionModule
import app.injection.appComponent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.ScreenContract
import mvi.bindViewModelDefaults
import app.navigation4.AppNavigator
import offerlayout.OfferBinder
import app.offers.ItemToViewMapper
import app.offers.UnitToEmptyMapper
import results.ActivityResultHolder
import app.viewstate.ActivityResultLifecycleObserver
import rx.addDisposable
import rx.clicks
import elvitia.Content
import elvitia.Idle as Hidden
import elvitia.Loading
import elvitia.ElviTiaPresenter
import elvitia.ElviTiaState
import elvitia.InputVerificationCodeWishMaker as ElviTiaUiEvent
import viewutils.applyLayoutListener
import viewutils.applyTransition
import viewutils.contentRoot
import viewutils.setupToolbar
import viewutils.showError
import app.widget.ScreenArgsProvider

/**
 * Screen showing the top up offers to choose from.
 * @property presenter handles the screen's events and emits its states.
 * @property binding the layout binding of the screen.
 */
class ElviTiaActivity : AppCompatActivity(R.layout.activity_topup_offer),
    ScreenContract<ElviTiaState, Event, ElviTiaUiEvent> {
    private val lifecycleRef = ScreenArgsProvider(2, this)

    override val uiEvents: PublishSubject<ElviTiaUiEvent> = PublishSubject.create()

    private val disposables by lazy { CompositeDisposable() }

    private val analytics by lazy { ActivityResultLifecycleObserver(::onScreenResult) }

    @Inject
    lateinit var presenter: ElviTiaPresenter

    @Inject
    lateinit var navigator: AppNavigator

    private lateinit var binding: PackagesFactory

    override fun renderState(state: ElviTiaState) {
        when (state) {
            is Hidden -> {}
            is Content -> {
                // The content views are bound from whatever view applyTransition returns for the
                // content layout, on every Content state.
                val bindings = OfferListBinding.bind(
                    applyTransition(binding.source, R.layout.activity_topup_offer_content, c_2())
                )
                val offerData = state.contentData
                with(bindings) {
                    with(offerData.selectedOfferItem) {
                        offerCard.planNameText = name
                        offerCard.subscriptionIconType = offerData.subscriptionIconType
                        offerCard.offerDetails = details
                    }
                    // Selection is set before setupItems. Since setupItems keeps only its first
                    // non-empty list, later Content states can move the selection but not change
                    // the offers.
                    offersRecycler.selectedOfferItem = offerData.selectedOfferItem
                    offersRecycler.setupItems(offerData.offerItems)
                    offerData.summaryTexts.let { block ->
                        infoText.text = block.label2
                        summaryTitle.text = block.label1
                        summaryAmount.text = block.value1
                    }
                    orderButtonText.text = offerData.selectedOfferItem.name
                    summaryContainer.applyLayoutListener(OfferBinder(1, offerData, this))
                    // Drops the subscriptions from the previous render before subscribing again,
                    // so one click yields one event instead of one per render.
                    disposables.clear()
                    addDisposable(
                        disposables,
                        offersRecycler.onItemClick.map(ItemToViewMapper)
                            .subscribeBy(onNext = { uiEvents.onNext(it) })
                    )
                    addDisposable(
                        disposables,
                        clicks(orderButton).map(UnitToEmptyMapper)
                            .subscribeBy(onNext = uiEvents::onNext)
                    )
                }
            }
            is Loading -> {
                // Loading passes null where Content passes c_2().
                applyTransition(binding.source, R.layout.activity_topup_offer_loading, null)
            }
        }
    }

    override fun handleEvent(event: Event) {
        // Events other than ErrorEvent are ignored.
        if (event is ErrorEvent) {
            showError(this, event.error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede bindViewModelDefaults, which reads the lateinit presenter and navigator.
        inject()
        lifecycle.bindViewModelDefaults(
            presenter,
            navigator,
            lifecycleRef,
            analytics
        )
        // renderState reads binding.source, so this must be assigned before any Content or Loading
        // state is rendered.
        binding = PackagesFactory.bind(contentRoot(this))
        with(binding) {
            setupToolbar(mainToolbar)
        }
    }

    override fun onError(e: Throwable) {
        handleScreenError(this)
    }

    private fun inject() {
        val component = appComponent(this)
        ActivityComponentImpl(InjectionModule(7), component).injectElviTia(this)
    }

    /**
     * Passes an OK result for request 2814 on to the caller and closes the screen.
     */
    private fun onScreenResult(result: ActivityResultHolder) {
        // Any other result code or request code is ignored and the screen stays open.
        if (result.resultCode == RESULT_OK && result.requestCode == 2814) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
