/*
 * Event that hands generic done content onward once a coupon add succeeds.
 */
package app.coupon.effect

import app.mvi.Event
import app.ui.state.GenericDoneContent

internal data class AddCouponSuccessEvent(val successContent: GenericDoneContent) : Event
