/*
 * Shows the payment success content held by a TopUpViewModel. The view model is built with
 * PaymentSuccessViewModelFactory from the intent extras. Compose collects its view state and
 * one-shot events. A back tap sends TopUpCheckoutAction, and a NavigateBackEvent that comes back
 * finishes the activity. A non-null value from errors() triggers handleError.
 */
package com.soltevio.ui.topup

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.di2.ContentState
import app.di2.TopUpCheckoutAction
import app.di4.ActivityComponentImpl
import modules.InjectionModule
import app.injection.appComponent
import app.mvi.NavigateBackEvent
import app.topup.ui.PaymentSuccessScreen
import app.topup.ui.PaymentSuccessViewModelFactory
import app.ui.compose.AppTheme
import app.ui.compose.finishActivityFallback
import androidx.compose.runtime.remember
import app.ui.compose.handleError
import app.compose.collectViewEvents
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

class PaymentSuccessActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: TopUpViewModel.TopUpViewModelFactory

    /**
     * viewModels is lazy, so the factory first runs inside setContent, after injection.
     */
    private val viewModel by viewModels<TopUpViewModel> {
        PaymentSuccessViewModelFactory(this, intent.extras, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityComponentImpl(InjectionModule(), appComponent(this))
            .inject(this)

        setContent {
            renderContent(viewModel)
            // Starts from null, so handleError runs only on recompositions where an error value is
            // present.
            if (viewModel.errors().collectAsState(null).value != null) {
                handleError(this@PaymentSuccessActivity)
            }
        }
    }

    @Composable
    fun renderContent(viewModel: TopUpViewModel) {
        val state = viewModel.viewState().collectAsState()
        // remember(viewModel) keeps the same events source across recompositions, so collection
        // does not restart.
        val effect = collectViewEvents(remember(viewModel) { viewModel.events() })
        AppTheme(false) {
            // This expects the view model to hold only ContentState.Content; any other state throws
            // ClassCastException.
            val contentState = state.value as ContentState.Content
            PaymentSuccessScreen(
                contentData = contentState.contentData,
                onNavigateBackClick = { viewModel.onWish(TopUpCheckoutAction) }
            )
        }
        // The back wish's event closes the screen
        val oneShot = effect.value
        // Only a NavigateBackEvent closes the screen; other events and a null value do nothing
        // here.
        if (oneShot != null) {
            val payload = oneShot.event
            if (payload is NavigateBackEvent) {
                finishActivityFallback(oneShot)
            }
        }
    }
}
