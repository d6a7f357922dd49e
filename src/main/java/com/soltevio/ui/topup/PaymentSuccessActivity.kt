package com.soltevio.ui.topup

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.compose.store.subscribeAsErrorState
import app.compose.store.subscribeAsViewState
import app.di4.ActivityComponentImpl
import modules.InjectionModule
import app.injection.appComponent
import app.mvi.UiMessage
import app.topup.ui.PaymentSuccessScreen
import app.topup.ui.PaymentSuccessViewModelFactory
import app.ui.compose.AppTheme
import app.ui.compose.OneShot
import app.ui.compose.ShowMessage
import app.ui.compose.handleError
import app.ui.compose.subscribeAsEffectState
import com.soltevio.presentation.payment.success.ViewState
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

class PaymentSuccessActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: TopUpViewModel.Factory

    /**
     * The factory runs on first access, inside setContent after injection, and reads intent.extras
     * then.
     */
    private val viewModel by viewModels<TopUpViewModel> {
        PaymentSuccessViewModelFactory(this, intent.extras, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityComponentImpl(InjectionModule(), appComponent(this))
            .inject(this)

        setContent {
            ScreenContent(viewModel)
            // This is checked on every recomposition, so handleError runs each time while an error
            // value is present.
            if (viewModel.store.errors.subscribeAsErrorState().value != null) {
                handleError(this@PaymentSuccessActivity)
            }
        }
    }

    @Composable
    fun ScreenContent(viewModel: TopUpViewModel) {
        val store = viewModel.store
        val state = store.states.subscribeAsViewState()
        val effect = store.effects.subscribeAsEffectState()
        AppTheme(false) {
            // This expects the store to emit only ViewState.Content; any other state throws
            // ClassCastException.
            val contentState = state.value as ViewState.Content
            PaymentSuccessScreen(
                success = contentState.contentData,
                backPressed = { viewModel.handleBackPressed() }
            )
        }
        // Only message effects are shown on this screen
        val oneShot = effect.value
        if (oneShot != null) {
            val payload = oneShot.content
            if (payload is UiMessage) {
                // The effect's id is kept alongside the payload.
                ShowMessage(OneShot(oneShot.id, payload))
            }
        }
    }
}
