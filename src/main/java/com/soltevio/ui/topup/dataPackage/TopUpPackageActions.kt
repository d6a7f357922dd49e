package com.soltevio.ui.topup.dataPackage

import app.topup.CheckoutWish
import app.topup.CloseWish

/**
 * The package screen's callbacks: kind 0 closes the screen, any other kind goes on to pay for the
 * selected package (through the debounced delayedFlow).
 */
class TopUpPackageActions(
    private val kind: Int,
    private val activity: TopUpPackageActivity,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> activity.pageChannel.accept(CloseWish)
        else -> activity.delayedFlow.value.accept(CheckoutWish)
    }
}
