package app.coupon

import app.network.api.CouponApi
import javax.inject.Inject

/**
 * Holds the repository that the unavailable coupon content is built from, like its available and
 * occupied siblings.
 */
class MapToCouponUnavailableContent @Inject constructor(
    val repository: CouponApi,
    )
