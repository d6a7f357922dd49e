package presentation

import androidx.lifecycle.Lifecycle
import app.util.AppUtils
import context.Presenter
import navigation.Navigator

/** Binds an MVP screen's presenter and navigator to its lifecycle, as bindPresenter does. */
fun Lifecycle.mvpDelegate(presenter: Presenter<*, *>, navigator: Navigator, createState: () -> Any) =
    AppUtils.bind(this, presenter, navigator, createState)
