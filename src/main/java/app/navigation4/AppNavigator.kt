package app.navigation4

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import app.deeplink.model.DeepLinkNavigation
import app.gservices.Navigator
import com.soltevio.ui.main.MainActivity
import com.soltevio.ui.onboarding.OnboardingActivity
import onboarding.OnboardingContext

/**
 * Opens the app's screens from the screen that NavigatorLifecycleObserver binds it to; without a
 * bound screen nothing opens.
 */
class AppNavigator : Navigator {

    var context: Context? = null

    var fragmentManager: FragmentManager? = null

    var resultLauncher: ActivityResultLauncher<Intent>? = null

    /** The bound screen's activity, or null when nothing is bound. */
    val activity: Activity? get() = context as? Activity

    private var clearStack = false

    override fun resetStack(clear: Boolean) {
        clearStack = clear
    }

    override fun openHome() {
        val context = context ?: return
        start(MainActivity.IntentFactory.createDefaultIntent(context))
    }

    /**
     * The onboarding screen reads its context, with the link, from ARG_INITIAL_DATA.
     */
    override fun openOnBoarding(navigation: DeepLinkNavigation?) {
        val context = context ?: return
        start(Intent(context, OnboardingActivity::class.java).putExtra("ARG_INITIAL_DATA", OnboardingContext(navigation)))
    }

    private fun start(intent: Intent) {
        if (clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            clearStack = false
        }
        context?.startActivity(intent)
    }
}
