/*
 * Implements the network CouponApi. ContactInfo calls go to framework, and the three coupon calls
 * are overridden explicitly to pass their arguments to remote unchanged.
 */
package app.data

import app.api.ContactInfo
import app.api.CouponApi
import app.network.api.CouponApi as NetworkCouponApi

class CouponDelegate(
    val remote: CouponApi,
    val framework: ContactInfo,
) : NetworkCouponApi,
    CouponApi by remote,
    ContactInfo by framework {

    override suspend fun addCoupon(
        code: String,
        validity: String,
    ) = remote.addCoupon(code, validity)

    override suspend fun getCouponContent(validity: String) =
        remote.getCouponContent(validity)

    /**
     * Parameter order is validity then code, the reverse of addCoupon.
     */
    override suspend fun removeCoupon(
        validity: String,
        code: String,
    ) = remote.removeCoupon(validity, code)

}
