package com.soltevio.ui.topup.dataPackage

import app.topup.CloseWish

/**
 * The package screen's close callback (kind 0); going on to pay is ActivityInitializer's kind 8.
 */
class TopUpPackageActions(
    private val kind: Int,
    private val activity: TopUpPackageActivity,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> activity.pageChannel.accept(CloseWish)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
