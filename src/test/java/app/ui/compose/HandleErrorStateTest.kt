/*
 * Checks that HandleErrorState, called inside composable content, swaps the content for the
 * general error text once the delegate's errors flow emits. The delegate is a minimal MviDelegate
 * whose only live part is that flow, and texts are read back through ComposeTextTest.texts, which
 * idles the main looper first.
 */
package app.ui.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import app.R
import app.mvi.MviDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HandleErrorStateTest {

    @Test
    fun aFailedDelegateReplacesTheScreenWithTheGeneralError() {
        // The one-slot buffer lets tryEmit succeed without suspending when a collector is
        // attached.
        val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
        val delegate = object : MviDelegate<Unit, Unit, Unit, Unit> {
            override fun errors(): Flow<Throwable> = errors
            override fun viewState(): StateFlow<Unit> = MutableStateFlow(Unit)
            override fun events(): Flow<Unit> = emptyFlow()
            override fun onWish(wish: Unit) {}
            override fun bind(scope: CoroutineScope) {}
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Text first, then the error handling, so before any error only "Coupons" is shown.
        activity.setContent {
            Text("Coupons")
            delegate.HandleErrorState(activity)
        }
        assertEquals(listOf("Coupons"), texts(activity))

        errors.tryEmit(IllegalStateException("offline"))
        // After the emit, "Coupons" is gone and only the general error string remains.
        assertEquals(listOf(activity.getString(R.string.text_error_general)), texts(activity))
    }

    /**
     * The content view's first child is the ComposeView that setContent added.
     */
    private fun texts(activity: ComponentActivity): List<String> =
        ComposeTextTest.texts((activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup)
}
