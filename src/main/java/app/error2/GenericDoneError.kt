/*
 * ErrorInfo with a title, a message and an ActionLinks doneAction.
 */
package app.error2

import app.ui.state.ActionLinks

data class GenericDoneError(
    override val title: String,
    override val message: String,
    val doneAction: ActionLinks
) : ErrorInfo
