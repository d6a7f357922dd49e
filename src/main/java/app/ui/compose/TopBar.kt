package app.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The toolbar's navigation icon kind, under the names that the top bar callers use. */
typealias TopBarIcon = NavigationKind

typealias ButtonKind = NavigationKind

/** [rememberToolbarScrollBehavior] under the top bar's name. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberTopBarScrollBehavior(): TopAppBarScrollBehavior = rememberToolbarScrollBehavior()

/** [rememberToolbarScrollBehavior] under the header's name. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberHeaderScrollBehavior(): TopAppBarScrollBehavior = rememberToolbarScrollBehavior()

/** [rememberToolbarScrollBehavior] under the app top bar's name. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberAppTopBarScrollBehavior(): TopAppBarScrollBehavior = rememberToolbarScrollBehavior()

/** [Toolbar] under the name and parameter names of the app top bar's callers. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: String,
    navigationIcon: NavigationKind = NavigationKind.Back,
    onNavigationClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    Toolbar(title = title, navigationIcon = navigationIcon, onNavigationClick = onNavigationClick, scrollBehavior = scrollBehavior)
}

/** [Toolbar] under the name and parameter names of the top bar's callers. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    title: String,
    topBarIcon: NavigationKind = NavigationKind.Back,
    onClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    Toolbar(title = title, navigationIcon = topBarIcon, onNavigationClick = onClick, scrollBehavior = scrollBehavior)
}

/** A top bar with no title: only its back or close button, described for accessibility. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    contentDescriptionText: String,
    buttonKind: NavigationKind,
    onButtonAction: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    title: String = "",
) {
    TopAppBar(
        title = { if (title.isNotEmpty()) StyledTextComposable(title) },
        navigationIcon = {
            IconButton(onClick = onButtonAction) {
                val icon = when (buttonKind) {
                    NavigationKind.Back -> 2131230915
                    NavigationKind.Close -> 2131230927
                }
                Icon(painterResource(icon), contentDescription = contentDescriptionText)
            }
        },
        scrollBehavior = scrollBehavior,
    )
}
