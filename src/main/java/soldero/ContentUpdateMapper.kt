/*
 * Maps a category-selection result onto the content captured when the wish was handled. Success
 * copies that content with only categories and messages replaced; failure becomes an
 * ErrorContentEffect.
 */
package soldero

import app.error2.ErrorInfo
import app.core.Either
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import inbox.model.UpdatedInboxCategoriesAndMessages as InboxUpdate
import io.reactivex.rxjava3.functions.Function

internal class ContentUpdateMapper(private val content : SoldeRoState) : Function<
        Either<ErrorInfo, InboxUpdate>,
        Effect
        >{
    override fun apply(
            result: Either<ErrorInfo, InboxUpdate>
    ): Effect {
        // All other fields come from the captured state, so changes made to the state after
        // capture are not carried into this effect.
        return when(result) {
            is Either.Success -> SoldeRoViewModel.UpdateContentEffect(
                content.contentData.copy(
                        inboxCategories = result.value.categories,
                        inboxMessages = result.value.messages
                )
            )
            is Either.Failure -> ErrorContentEffect(result.error)
        }
    }
}
