package app.compose.content

import android.view.MenuItem
import app.dashboard.tabs.Tab
import com.soltevio.R
import com.soltevio.ui.main.MainActivity

/**
 * Maps a selected navigation menu item to a stream with the matching [Tab].
 * Any other item maps to a stream that never emits.
 */
class NavItemMapper(val activity: MainActivity) : Td.f_2<MenuItem, Qd.d_2<*>> {
    override fun apply(navItem: MenuItem): Qd.d_2<*> {
        // Item ids outside these four cases, including any menu entry not listed here, fall to the
        // else branch and yield no tab.
        return when (navItem.itemId) {
            R.id.navigation_dashboard -> Qd.d_2.i(Tab.DashboardTab(null))
            R.id.navigation_profile -> Qd.d_2.i(Tab.MyProfileTab)
            R.id.navigation_services -> Qd.d_2.i(Tab.MgmDashboardTab)
            R.id.navigation_information_center -> Qd.d_2.i(Tab.SoldeRoTab)
            else -> Zd.s_2.a
        }
    }
}
