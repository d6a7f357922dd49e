/*
 * Adapts ScreenHolder to CouponsViewModelFactory by building CouponsViewModel from the saved state
 * handle and the holder's feature factory.
 */
package com.soltevio.ui.coupons

import androidx.lifecycle.SavedStateHandle
import app.coupon.effect.CouponCodeFeature
import app.ui.compose2.ScreenHolder

class DelegatingViewModelFactory(private val dependencies: ScreenHolder) : CouponsViewModel.CouponsViewModelFactory {
    /**
     * The result of get() is cast, so a factory of any other type throws ClassCastException.
     */
    override fun create(handle: SavedStateHandle): CouponsViewModel =
        CouponsViewModel(handle, dependencies.viewModelFactory.get() as CouponCodeFeature.Factory)
}
