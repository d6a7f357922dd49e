/*
 * Event carrying the content needed to confirm removing a coupon.
 */
package app.coupon.effect

import app.mvi.Event
import coupon.content.RemoveCouponConfirmationContent

internal data class AskRemoveCouponConfirmationEvent(val content: RemoveCouponConfirmationContent) :
    Event
