/*
 * Builds the intent that opens the main screen with the home tab selected, for any given context.
 */
package app.navigation4

import android.content.Context
import android.content.Intent
import app.dashboard.tabs.Tab
import com.soltevio.ui.main.MainActivity

class MainActivityStarter : (Context) -> Intent {
    override fun invoke(context: Context): Intent {
        return MainActivity.createIntent(context,
                defaultTab = Tab.Home)
    }
}
