package com.soltevio.ui.topup

import androidx.lifecycle.SavedStateHandle
import app.topup.ui.PaymentSuccessDependencies

class PaymentSuccessViewModelFactoryImpl(
    val delegate: PaymentSuccessDependencies
) : TopUpViewModel.Factory {
    /**
     * Each call builds a new view model and reads delegate.provider.instance at that moment.
     */
    override fun create(handle: SavedStateHandle) = TopUpViewModel(
        savedStateHandle = handle,
        delegateFactory = delegate.provider.instance
    )
}
