package app.compose.content

import android.os.Build
import app.dashboard.tabs.Tab
import com.soltevio.ui.main.MainActivity
import presentation.main.MainPresentationModel
import presentation.main.ViewState

/**
 * Builds the main screen's first presentation model, on the tab that its intent's ARG_TAB names.
 */
class MainPresentationModelProvider(val activity: MainActivity) : () -> Any? {
    override fun invoke(): Any? {
        // A missing bundle, key or Tab value falls back to the dashboard tab with a null argument.
        val initialTab =
            activity.intent.extras?.let {
                // The typed getSerializable overload exists only from API 33. Older
                // versions cast instead, so a wrong type yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("ARG_TAB", Tab::class.java)
                } else {
                    it.getSerializable("ARG_TAB") as? Tab
                }
            }
                ?: Tab.DashboardTab(null)

        return MainPresentationModel().apply {
            state = ViewState(
                selectedTab = initialTab,
                isBottomSheetVisible = false,
            )
        }
    }
}
