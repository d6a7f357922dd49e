/*
 * Shows the top-up offers and sends the user's picks to the presenter as ElviTiaUiEvent values
 * through the events subject. onCreate injects the presenter and navigator, hands them to
 * AppUtils.bind with the result observer, then binds the base layout and toolbar. render then
 * swaps binding.source between the loading and content layouts. Each Content state fills the offer
 * card, list and summary, and rebuilds the click subscriptions. ErrorEvent values become
 * snackbars, and an OK result for request 2814 closes the screen with RESULT_OK.
 */
package com.soltevio.ui.topup.offer

import androidx.transition.AutoTransition
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltevio.R
import app.ui.compose.handleError as handleScreenError
import app.ui.binding.OfferListBinding
import app.ui.binding.TopUpOfferBinding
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
import app.util.AppUtils
import app.navigation4.AppNavigator
import offerlayout.OfferBinder
import app.offers.ItemToViewMapper
import app.offers.UnitToEmptyMapper
import results.ActivityResultHolder
import app.viewstate.ActivityResultLifecycleObserver
import com.jakewharton.rxbinding4.view.clicks
import elvitia.Content
import elvitia.Idle as Hidden
import elvitia.Loading
import elvitia.ElviTiaPresenter
import elvitia.ElviTiaState
import elvitia.InputVerificationCodeWishMaker as ElviTiaUiEvent
import androidx.core.view.doOnLayout as applyLayoutListener
import app.util2.MiscUtils.Companion.applyTransition
import app.util2.getContentRoot
import uikit.setupToolbar
import app.util2.showErrorSnackbarDefault
import app.widget.ScreenArgsProvider

/**
 * Screen showing the top up offers to choose from.
 * @property presenter handles the screen's events and emits its states.
 * @property binding the layout binding of the screen.
 */
class ElviTiaActivity : AppCompatActivity(R.layout.activity_topup_offer),
    ScreenContract<ElviTiaUiEvent, ElviTiaState, Event> {
    private val lifecycleRef = ScreenArgsProvider(2, this)

    /**
     * As a PublishSubject, it passes on only what is emitted after a subscriber attaches, so
     * clicks before the presenter subscribes are dropped.
     */
    override val events: PublishSubject<ElviTiaUiEvent> = PublishSubject.create()

    /**
     * Holds the list-item and order-button click subscriptions of the most recent Content render.
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * Lazy, so it is first built when onCreate hands it to AppUtils.bind.
     */
    private val analytics by lazy { ActivityResultLifecycleObserver(activityResultRegistry, 2814, ::onScreenResult) }

    @Inject
    lateinit var presenter: ElviTiaPresenter

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Bound in onCreate to the content root; render reaches its source view and onCreate reaches
     * its toolbar.
     */
    private lateinit var binding: TopUpOfferBinding

    override fun render(state: ElviTiaState) {
        // Hidden leaves whatever layout is showing untouched.
        when (state) {
            is Hidden -> {}
            is Content -> {
                // applyTransition gets the source view, the content layout and an AutoTransition,
                // and OfferListBinding binds to the view it returns.
                val bindings = OfferListBinding.bind(
                    applyTransition(binding.source, R.layout.activity_topup_offer_content, AutoTransition())
                )
                val offerData = state.contentData
                with(bindings) {
                    // name and details come from the selected offer, while the icon type comes
                    // from the whole content data.
                    with(offerData.selectedOfferItem) {
                        offerCard.planNameText = name
                        offerCard.subscriptionIconType = offerData.subscriptionIconType
                        offerCard.offerDetails = details
                    }
                    // Set before setupItems, and its setter already triggers a full rebind of any
                    // rows present.
                    offersRecycler.selectedOfferItem = offerData.selectedOfferItem
                    // Only the first non-empty list takes effect; the recycler ignores later
                    // lists.
                    offersRecycler.setupItems(offerData.offerItems)
                    offerData.summaryTexts.let { block ->
                        infoText.text = block.label2
                        summaryTitle.text = block.label1
                        summaryAmount.text = block.value1
                    }
                    orderButtonText.text = offerData.selectedOfferItem.name
                    // doOnLayout runs the OfferBinder once summaryContainer has been laid out, at
                    // once if it already is.
                    summaryContainer.applyLayoutListener(OfferBinder(1, offerData, this))
                    // Every Content render subscribes anew, so the old subscriptions are cleared
                    // (disposed, container kept) first; otherwise one click would emit once per
                    // earlier render.
                    disposables.clear()
                    disposables.add(
                        offersRecycler.onItemClick.map(ItemToViewMapper)
                            .subscribeBy(onNext = { events.onNext(it) })
                    )
                    disposables.add(
                        orderButton.clicks().map(UnitToEmptyMapper)
                            .subscribeBy(onNext = events::onNext)
                    )
                }
            }
            is Loading -> {
                // Loading passes null where Content passes AutoTransition().
                applyTransition(binding.source, R.layout.activity_topup_offer_loading, null)
            }
        }
    }

    override fun handleEvent(event: Event) {
        if (event is ErrorEvent) {
            // Other Event types produce no feedback on this screen.
            showErrorSnackbarDefault(event.error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede AppUtils.bind, which reads the lateinit presenter and navigator.
        inject()
        AppUtils.bind(
            lifecycle,
            presenter,
            navigator,
            lifecycleRef,
            analytics
        )
        // render reads binding.source, so this must be assigned before any Content or Loading
        // state is rendered.
        binding = TopUpOfferBinding.bind(getContentRoot())
        with(binding) {
            // The toolbar is set up once here, not on each render.
            setupToolbar(mainToolbar)
        }
    }

    override fun onError(e: Throwable) {
        // Only the activity is passed on; the throwable itself is not.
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
        if (result.resultCode == RESULT_OK && result.requestCode == 2814) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
