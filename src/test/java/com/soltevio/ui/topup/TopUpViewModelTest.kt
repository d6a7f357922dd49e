/*
 * Drives TopUpViewModel through a successful checkout. The success result goes into a
 * SavedStateHandle under the initial-data key, and the view model gets its content handler from
 * the factory below. One TopUpCheckoutAction wish should then produce the content state, save it
 * back into the handle and emit a single back-navigation event.
 */
package com.soltevio.ui.topup

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di2.ContentState
import app.di2.ContentWishHandler
import app.di2.TopUpCheckoutAction
import app.mvi.Event
import app.mvi.InitialData
import app.mvi.NavigateBackEvent
import app.navigation.NavigateBackWishMaker
import app.scheduler.DispatchersProvider
import checkout.CheckoutResult
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopUpViewModelTest {

    // What the activity component's factory does: a delegate for the data that the handle holds.
    private val delegates = object : ContentWishHandler.Factory {
        override fun create(initialData: InitialData<CheckoutResult.CheckoutSuccess, ContentState>) =
            ContentWishHandler(initialData, DispatchersProvider(), NavigateBackWishMaker())
    }

    @Test
    fun successScreenShowsAndSavesItsResultAndGoesBackOnItsWish() {
        val success = CheckoutResult.CheckoutSuccess("Paid", "Your top-up is done", "blik")
        val handle = SavedStateHandle(mapOf("ARG_INITIAL_DATA" to success))
        val viewModel = TopUpViewModel(handle, delegates)
        val events = mutableListOf<Event>()
        // Collection starts before the wish so that the back event is caught; the list keeps
        // events in the order they arrive.
        viewModel.viewModelScope.launch { viewModel.events().collect { events += it } }

        viewModel.onWish(TopUpCheckoutAction)
        // Runs the work the wish queued on the main looper, so the assertions below see its
        // results.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ContentState.Content(success), viewModel.viewState().value)
        assertEquals(ContentState.Content(success), handle.get<ContentState>("ARG_MVI_VIEW_STATE"))
        assertEquals(listOf<Event>(NavigateBackEvent), events)
    }
}
