/*
 * Maps any params to the use case's single shared result subject, so a subscriber receives results
 * for every subscription, each tagged with its uuid.
 */
package app.widget

import app.error2.ErrorInfo
import app.plans.SubscriptionUuid
import app.core.Either
import app.widget2.WidgetInfo
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.PublishSubject

class SubjectSupplier(val useCase: GetWidgetInfoUseCase) : Function<GetWidgetInfoUseCase.Params, PublishSubject<Pair<SubscriptionUuid, Either<ErrorInfo, WidgetInfo>>>> {
    override fun apply(t: GetWidgetInfoUseCase.Params): PublishSubject<Pair<SubscriptionUuid, Either<ErrorInfo, WidgetInfo>>> {
        return useCase.resultSubject.value
    }
}
