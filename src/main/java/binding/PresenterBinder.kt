package binding

import androidx.lifecycle.Lifecycle
import context.Presenter
import app.navigation4.AppNavigator
import app.util.AppUtils
import app.viewstate.ActivityResultLifecycleObserver

/**
 * Binds an MVI screen to its lifecycle, as AppUtils.bind does: the result observer, the navigator,
 * then the presenter with the model that createPresentationModel builds unless one was saved.
 */
object PresenterBinder {
    internal fun bind(
        lifecycle: Lifecycle,
        presenter: Presenter<*, *>,
        navigator: AppNavigator,
        createPresentationModel: () -> Any?,
        resultLauncher: ActivityResultLifecycleObserver?,
    ) = AppUtils.bind(lifecycle, presenter, navigator, createPresentationModel, resultLauncher)
}
