/*
 * Converts an error entity into displayable error info. An expired one-time password gets its own
 * done-style error, and every other entity goes to the injected error mapper.
 */
package app.network.json

import app.error.ErrorEntity
import app.error2.ErrorInfo
import app.error2.GenericDoneError
import app.errormapping.ErrorMapper
import app.network.api.TextRepository
import app.ui.state.ActionLinks

class EntityToStateMapper(
    val repository: TextRepository,
    val mapToError: ErrorMapper
) {
    fun map(entity: ErrorEntity): ErrorInfo {
        return when (entity) {
            is ErrorEntity.OneTimePasswordExpiredErrorEntity -> {
                // The title, message and done-action label all come from the text repository.
                GenericDoneError(
                    title = repository.oneTimePasswordExpiredTitle(),
                    message = repository.oneTimePasswordExpiredMessage(),
                    doneAction = ActionLinks(repository.oneTimePasswordExpiredLabel())
                )
            }
            else -> mapToError.map(entity)
        }
    }
}
