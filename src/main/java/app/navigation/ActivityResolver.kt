package app.navigation

import androidx.fragment.app.Fragment
import app.mvi.Event
import com.soltevio.ui.main.MainActivity

/** Hands a screen's event to the main activity, which shows its sheets (the promo info sheet). */
object ActivityResolver {
    fun navController(fragment: Fragment): EventNavigator = EventNavigator(fragment.requireActivity() as MainActivity)

    class EventNavigator(private val activity: MainActivity) {
        fun navigate(event: Event) = activity.handleEvent(event)
    }
}
