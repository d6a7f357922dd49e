package soldero

import app.core.Either
import app.error2.ErrorInfo
import app.inbox2.InboxCategoriesUseCase
import app.inbox2.ReadMessageUseCase
import app.inbox2.SelectCategoryUseCase
import app.rx.toObservable
import app.scheduler.UseCaseDispatcher
import inbox.model.SoldeRoContent
import inbox.model.UpdatedInboxCategoriesAndMessages
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

/**
 * The information center's use cases as its view model calls them: the whole content, a category
 * change, and a message marked read. Each request runs on the dispatcher's execution thread and
 * answers on the main looper.
 */
class SoldeRoUseCases(
    private val dispatcher: UseCaseDispatcher,
    private val categoriesUseCase: InboxCategoriesUseCase,
    private val selectCategoryUseCase: SelectCategoryUseCase,
    val readMessage: ReadMessageUseCase,
) {

    fun getContent(): Observable<Either<ErrorInfo, SoldeRoContent>> =
        toObservable(dispatcher, rxSingle { categoriesUseCase.fetchCategories() }.subscribeOn(dispatcher.executionThread.scheduler()))

    fun selectCategory(params: SelectCategoryUseCase.Params): Observable<Either<ErrorInfo, UpdatedInboxCategoriesAndMessages>> =
        selectCategoryUseCase.observe(params)
}
