package chooser

import app.error2.ErrorInfo

/** The login type chooser as its presenter drives it: a login in flight and its error. */
interface LoginTypeChooserView {

    fun onError(error: ErrorInfo)

    fun onLoginStarted()

    fun onLoginFinished()
}
