package app.ui

import app.mgm.RetryWish
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity

/**
 * The return type differs per methodid: Unit after sending a wish, a component builder, a stream
 * from ObservableFromIterable, or an observer. Callers must expect their branch's type.
 */
class ArgumentProvider(val methodid: Int, val obj: Any) : () -> Any {
    override fun invoke(): Any {
        return when (methodid) {
            7 -> {
                (obj as MgmNotAvailableForOfferActivity).retryFlow.value.h(RetryWish)
                Unit
            }
            // The other kinds stand in ArgumentProviderOtherKinds.kt, out of the build with the screens
            // and graphs that use them.
            else -> throw IllegalArgumentException("methodid $methodid")
        }
    }
}
