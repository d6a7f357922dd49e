package app.routing

import android.content.Intent
import android.net.Uri
import app.action.Action
import app.dashboard.tabs.Tab
import app.gservices.ResultListener
import app.navigation4.AppNavigator
import com.soltevio.ui.main.MainActivity

/**
 * Carries out an action deep link from the routing screen's bound context: a url opens in the
 * system's browser, a crew tab link opens home on the crew tab, a chat link opens the chat, any
 * other action opens home.
 */
class ActionLinkNavigator(
  private val navigator: AppNavigator
) : ResultListener {
  override fun onResult(action: Action) {
    val context = navigator.context ?: return
    when (action) {
      is Action.UrlAction -> action.url?.let {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
      }
      is Action.MgmTabAction -> context.startActivity(MainActivity.createIntent(context, Tab.MgmDashboardTab))
      is Action.ChatAction -> navigator.chat()
      // The porting actions are carried out by the dashboard's porting card, which home shows.
      is Action.Migration, is Action.Change, is Action.AssignNew, is Action.Confirm, is Action.Restart -> navigator.openHome()
    }
  }
}
