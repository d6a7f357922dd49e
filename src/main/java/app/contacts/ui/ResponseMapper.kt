/*
 * Converts one input according to kind. Kind 0 returns the simple class name of a ContactsState,
 * kind 1 maps a coupon content response, and any other kind maps a session start response. An
 * input of the wrong type throws ClassCastException.
 */
package app.contacts.ui

import app.torrilin.TorriLinState
import com.soltevio.remote.model.coupons.CouponContentResponse
import com.soltevio.remote.model.coupons.CouponRemoteImpl
import com.soltevio.remote.model.kyc.KnowYourCustomerRemoteImpl
import com.soltevio.remote.model.kyc.StartMObywatelSessionResponse

// Kind 0 yields the state's class name, the others map remote responses
class ResponseMapper(val kind: Int) : Function1<Any, Any?> {
  override fun invoke(p1: Any): Any? {
    return when (kind) {
      0 -> {
        (p1 as TorriLinState.ChooseRecipientContent.ContactsState)::class.simpleName
      }
      1 -> {
        CouponRemoteImpl.mapCouponContent(p1 as CouponContentResponse)
      }
      else -> {
        KnowYourCustomerRemoteImpl.mapSessionResponse(p1 as StartMObywatelSessionResponse)
      }
    }

  }
}
