package app.compose.content

import android.view.MenuItem
import app.dashboard.tabs.Tab
import com.soltevio.R
import com.soltevio.ui.main.MainActivity

/**
 * Maps a selected navigation menu item to a stream with the matching [Tab].
 * Any other item maps to a stream that never emits.
 */
class NavItemMapper(val activity: MainActivity) : io.reactivex.rxjava3.functions.Function<MenuItem, io.reactivex.rxjava3.core.Observable<*>> {
    override fun apply(navItem: MenuItem): io.reactivex.rxjava3.core.Observable<*> {
        // Item ids outside these four cases, including any menu entry not listed here, fall to the
        // else branch and yield no tab.
        return when (navItem.itemId) {
            R.id.navigation_dashboard -> io.reactivex.rxjava3.core.Observable.just(Tab.DashboardTab(null))
            R.id.navigation_profile -> io.reactivex.rxjava3.core.Observable.just(Tab.MyProfileTab)
            R.id.navigation_services -> io.reactivex.rxjava3.core.Observable.just(Tab.MgmDashboardTab)
            R.id.navigation_information_center -> io.reactivex.rxjava3.core.Observable.just(Tab.SoldeRoTab)
            else -> io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty.INSTANCE
        }
    }
}
