package com.soltevio.ui.topup

import androidx.lifecycle.SavedStateHandle
import app.mvi.DelegateSource

class PaymentSuccessViewModelFactoryImpl(
    val delegate: DelegateSource<*, *, *>
) : TopUpViewModel.TopUpViewModelFactory {
    /**
     * Each call builds a new view model on the given handle, with the screen's delegate factory.
     */
    override fun create(handle: SavedStateHandle) = TopUpViewModel(handle, delegate)
}
