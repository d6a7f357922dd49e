package app.di2

import android.os.Looper
import app.mvi.Event
import app.mvi.InitialData
import app.mvi.NavigateBackEvent
import app.navigation.NavigateBackWishMaker
import app.scheduler.DispatchersProvider
import checkout.CheckoutResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentWishHandlerTest {

    @Test
    fun checkoutSuccessScreenStartsFromItsResultAndGoesBackOnItsWish() {
        val success = CheckoutResult.CheckoutSuccess("Paid", "Your top-up is done", "blik")
        val handler = ContentWishHandler(InitialData(success, null), DispatchersProvider(), NavigateBackWishMaker())
        val scope = CoroutineScope(SupervisorJob())
        val events = mutableListOf<Event>()
        scope.launch(Dispatchers.Main) { handler.events().collect { events += it } }

        handler.onWish(TopUpCheckoutAction)
        handler.bind(scope)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ContentState.Content(success), handler.viewState().value)
        assertEquals(listOf<Event>(NavigateBackEvent), events)
        scope.cancel()
    }
}
