package mnp.cancellation

import coupon.content.CouponDetailsContent
import app.coupon.effect.NavigateToCouponDetailsWish
import app.error2.GenericError
import app.util2.NoOpLogger
import com.soltevio.ui.coupons.CouponsPresenter

class MnpErrorFunction(val id: Int, val tag: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val error = p1 as Throwable
                // A null message becomes an empty string, so GenericError always gets non-null
                // text.
                val state = UnexpectedErrorState(GenericError(error.message.orEmpty(), ""))
                (tag as MnpCancellationPresenter).setState(state)
                NoOpLogger.log("Contoso", error)
            }
            else -> {
                val content = p1 as CouponDetailsContent
                val wish = NavigateToCouponDetailsWish(content)
                (tag as CouponsPresenter).dispatch(wish)
            }
        }
    }
}
