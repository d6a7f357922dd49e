package app.coupon

import app.network.api.CouponApi
import javax.inject.Inject

/**
 * Exposes a CouponApi that supplies the occupied-coupon expiration label and details title.
 */
class MapToCouponOccupiedContent @Inject constructor(

    val repository: CouponApi,

    )
