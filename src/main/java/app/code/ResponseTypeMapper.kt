package app.code

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.screen.ScreenState
import com.soltevio.remote.model.soldeRo.SoldeRoRemoteImpl
import com.soltevio.remote.model.subscription.SubscriptionProductsResponse
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl

/**
 * Single-argument mapping function; [index] selects which mapping is applied.
 * Index 0 gives the fade transition used for animated content, index 2 does nothing.
 */
class ResponseTypeMapper(val index: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Index 0 ignores the value and builds a new fade transition on every call. Any index
        // above 3 maps subscription products.
        return when (index) {
            0 -> fadeIn() togetherWith fadeOut()
            1 -> (value as ScreenState)::class.simpleName
            2 -> Unit
            3 -> {
                // The cast is unchecked, so list element types are not verified here.
                @Suppress("UNCHECKED_CAST")
                SoldeRoRemoteImpl.mapList(value as List<Nothing>)
            }
            else -> SubscriptionRemoteImpl.mapSubscriptionProducts(value as SubscriptionProductsResponse)
        }
    }
}
