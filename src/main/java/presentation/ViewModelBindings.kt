package presentation

import androidx.lifecycle.Lifecycle
import app.navigation4.AppNavigator
import app.util.AppUtils
import context.Presenter

/**
 * Binds a screen to its lifecycle with no result launcher: the navigator, then the presenter, which
 * gets the model that [createPresentationModel] builds unless one was saved.
 */
fun Lifecycle.bindViewModelDefaults(presenter: Presenter<*, *>, navigator: AppNavigator, createPresentationModel: () -> Any?) =
    AppUtils.bind(this, presenter, navigator, createPresentationModel)
