package mainbinding

import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The main screen's views that it keeps: the bottom navigation and the compose view above it that
 * shows the screen's sheets.
 */
class MainBinding(val navigation: BottomNavigationView, val infoBar: ComposeView)
