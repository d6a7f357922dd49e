package components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import app.ui.compose.Toolbar
import app.ui.compose.rememberToolbarScrollBehavior

/** The top bar's scroll behaviour: it collapses as the content scrolls up. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberAppBarScrollBehavior(): TopAppBarScrollBehavior = rememberToolbarScrollBehavior()

/** The screen's top bar: its title and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String, onBackClick: () -> Unit, scrollBehavior: TopAppBarScrollBehavior? = null) =
    Toolbar(title = title, onNavigationClick = onBackClick, scrollBehavior = scrollBehavior)

/** The screen's main button. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) = app.ui.compose.PrimaryButton(text, onClick)
