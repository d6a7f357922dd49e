/*
 * Turns a stream failure into an UnexpectedError state, stores and dispatches it, then logs the
 * error.
 */
package app.session

import app.util2.NoOpLogger

fun actionHandler(viewModel: OperatorSelectionViewModel, error: Throwable) {
  val errorState = UnexpectedError(error)
  viewModel.presentationModel().state = errorState
  viewModel.view?.dispatch(errorState)
  NoOpLogger.log("SampleCarrier", error)
}
