package binder

import androidx.lifecycle.Lifecycle
import app.util.AppUtils
import context.Presenter
import navigation.Navigator

/** Binds the presenter and the navigator to the screen's lifecycle; the presenter starts from the model that [createState] builds, unless one was saved. */
fun Lifecycle.bindPresenter(presenter: Presenter<*, *>, navigator: Navigator, createState: () -> Any) =
    AppUtils.bind(this, presenter, navigator, createState)
