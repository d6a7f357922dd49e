/*
 * Builds the inbox screen content in order: load categories, load the first category's messages,
 * then read the base token shown as the empty-content message. Either load failing returns early;
 * category errors go through the error mapper, while message errors arrive already mapped by the
 * messages use case.
 */
package app.inbox2

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.core.Either
import app.network.api.InboxApi
import inbox.model.CategoryCount
import inbox.model.SoldeRoContent

class InboxCategoriesUseCase(
    private val repository: InboxApi,
    private val errorMapper: ErrorMapper,
    private val messagesUseCase: InboxMessagesUseCase,
    private val categoryHelpers: CategoryHelpers,
) {

    suspend fun fetchCategories(): Either<ErrorInfo, SoldeRoContent> {
        val categories = when (val categoriesResult = repository.getInboxCategories()) {
            is Either.Success -> categoriesResult.value
            is Either.Failure -> return Either.Failure(errorMapper.map(categoriesResult.error))
        }

        // Indexing [0] throws on an empty category list; this same first entry is the one marked
        // featured below.
        val messages = when (val messagesResult =
            messagesUseCase.fetchMessages(categories[0].slug.value)) {
            is Either.Success -> messagesResult.value
            is Either.Failure -> return Either.Failure(
                error = messagesResult.error
            )
        }
        val inboxBaseToken = repository.getInboxBaseUrl()

        val inboxCategories = categories.mapIndexed { index, entity ->
            CategoryCount(
                slug = entity.slug.value,
                unreadCount = when {
                    // The "all" entry always gets 0; others fail on a null count and clamp
                    // negatives, so -2 becomes 0.
                    entity.slug.value == "all" -> 0
                    else -> requireNotNull(entity.unreadMessagesCount).toInt().coerceAtLeast(0)
                },
                name = entity.name,
                featured = index == 0
            )
        }
        return Either.Success(
            SoldeRoContent(
                emptyContentMessage = inboxBaseToken,
                inboxCategories = inboxCategories,
                inboxMessages = messages,
                isAnyUnreadMessage = (categoryHelpers.hasUnreadInAll(categories))
            )
        )
    }
}
