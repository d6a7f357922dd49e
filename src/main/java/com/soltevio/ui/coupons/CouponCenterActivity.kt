/*
 * Screen for coupon codes. onCreate injects dependencies, then sets Compose content that renders
 * the view model's state and events and handles its error state. User actions in CouponCenterUi
 * become wish objects sent through onWish, and a CloseEvent on the events stream finishes the
 * screen.
 */
package com.soltevio.ui.coupons

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.compose.EventTriggerPair
import app.ui.compose.HandleErrorState
import app.ui.compose.ThemedContent
import app.compose.collectViewEvents
import app.ui.compose.finishActivityFallback
import app.ui.compose2.CouponCenterUi
import app.ui.compose2.CouponCenterViewModelFactory
import app.di4.ActivityComponentImpl
import app.injection.appComponent as messagesActivityComponent
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import modules.InjectionModule
import app.mvi.CloseEvent
import app.coupon.effect.AskRemoveCouponConfirmationWish
import app.coupon.effect.CloseCouponWish
import app.coupon.effect.ConfirmCouponCodeWish
import app.coupon.effect.ConfirmRemoveCouponWish
import app.coupon.effect.InputCodeWish
import app.coupon.effect.NavigateToCouponDetailsWish

class CouponCenterActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: CouponsViewModel.CouponsViewModelFactory

    /**
     * The view model is created lazily through the Activity's view model store, so it survives
     * configuration changes. It is first read inside setContent, after injection has run.
     */
    val viewModel: CouponsViewModel by viewModels {
        CouponCenterViewModelFactory(this, intent.extras, this)
    }

    @Composable
    fun renderContent(viewModel: CouponsViewModel) {
        val couponCenterDelegate = viewModel
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // each new state recomposes this function.
        val state by couponCenterDelegate.viewState().collectAsStateWithLifecycle()

        val events by collectViewEvents(couponCenterDelegate.events())

        ThemedContent(false) {
            // Each lambda forwards one user action as a wish. The lambdas that take an argument
            // pass it into InputCodeWish or NavigateToCouponDetailsWish.
            CouponCenterUi(
                state,
                events,
                { viewModel.onWish(CloseCouponWish) },
                { viewModel.onWish(InputCodeWish(it)) },
                { viewModel.onWish(ConfirmCouponCodeWish) },
                { viewModel.onWish(AskRemoveCouponConfirmationWish) },
                { viewModel.onWish(ConfirmRemoveCouponWish) },
                { viewModel.onWish(NavigateToCouponDetailsWish(it)) }
            )
        }

        // A pending close event is forwarded with the same id
        val event = events
        if (event != null) {
            val payload = event.event
            // Only a CloseEvent is acted on here. CouponCenterUi also receives every event.
            if (payload is CloseEvent) {
                finishActivityFallback(EventTriggerPair(event.trigger, payload))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentComponent = messagesActivityComponent(this)
        // Injection runs before setContent, so the injected field is set before any composition
        // reads the view model.
        ActivityComponentImpl(InjectionModule(7), parentComponent).injectCouponCenter(this)
        setContent {
            renderContent(viewModel)
            viewModel.HandleErrorState(this)
        }
    }

}
