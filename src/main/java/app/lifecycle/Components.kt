package app.lifecycle

import androidx.lifecycle.Lifecycle
import app.navigation4.AppNavigator
import app.util.AppUtils
import context.Presenter

/** Binds a screen's presenter and navigator to its lifecycle (AppUtils.bind). */
fun Lifecycle.initComponents(
    presenter: Presenter<*, *>,
    navigator: AppNavigator,
    stateRenderer: () -> Any?,
) = AppUtils.bind(this, presenter, navigator, stateRenderer)

/** Binds a screen's navigator alone to its lifecycle (AppUtils.bindNavigator). */
fun bindNavigator(lifecycle: Lifecycle, navigator: AppNavigator) = with(AppUtils) { lifecycle.bindNavigator(navigator) }
