package app.ui.confirm

import coupon.content.CouponAvailableContent

/** The code-confirm screen's content: the coupon centre's state in which a code can be added. */
typealias CodeConfirmState = CouponAvailableContent
