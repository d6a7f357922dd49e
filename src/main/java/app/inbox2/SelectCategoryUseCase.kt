/*
 * Switches the selected inbox category: it marks the chosen category featured, clears the flag on
 * the previously featured one, and loads the chosen category's messages. The updated list comes
 * back only together with the messages; a fetch failure returns the already mapped error and drops
 * the updated list.
 */
package app.inbox2

import app.error2.ErrorInfo
import app.core.Either
import app.scheduler.UseCaseDispatcher
import app.observable.ObservableParamsUseCase
import inbox.model.CategoryCount
import inbox.model.UpdatedInboxCategoriesAndMessages

class SelectCategoryUseCase(
    dispatcher: UseCaseDispatcher,
    private val messagesUseCase: InboxMessagesUseCase,
) :
    ObservableParamsUseCase<Either<ErrorInfo, UpdatedInboxCategoriesAndMessages>,
            SelectCategoryUseCase.Params>(dispatcher) {

    data class Params(
        val newSelectedCategory: CategoryCount,
        val categories: List<CategoryCount>,
    )

    override suspend fun execute(params: Params): Either<ErrorInfo, UpdatedInboxCategoriesAndMessages> {
        val newSelectedCategory = params.newSelectedCategory
        var categories = params.categories
            .map { category ->
                when {
                    // Matching is by slug, so selecting "promo" while "all" is featured yields
                    // promo featured and all not, whatever other fields differ.
                    category.slug == newSelectedCategory.slug -> category.copy(
                        featured = true
                    )
                    category.featured -> category.copy(featured = false)
                    else -> category
                }
            }
        return when (val messagesResult = messagesUseCase.fetchMessages(newSelectedCategory.slug)) {
            is Either.Success -> {
                Either.Success(
                    UpdatedInboxCategoriesAndMessages(
                        categories = categories,
                        messages = messagesResult.value
                    )
                )
            }
            is Either.Failure -> {
                Either.Failure(
                    error = messagesResult.error
                )
            }
        }

    }
}
