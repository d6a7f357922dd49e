package com.soltevio.ui.topup.dataPackage

import app.topup.CheckoutWish
import app.topup.CloseWish
import app.topup.SelectPackageWish
import topup.packages.PackageItem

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

/**
 * Selects the tapped package; eventFlow's current value is read on every tap.
 */
class TopUpPackageSelection(private val activity: TopUpPackageActivity) : (PackageItem) -> Unit {
    override fun invoke(item: PackageItem) = activity.eventFlow.value.accept(SelectPackageWish(item))
}
