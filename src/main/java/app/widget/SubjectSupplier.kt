package app.widget

import app.error2.ErrorInfo
import app.plans.SubscriptionUuid
import app.core.Either
import app.widget2.WidgetInfo
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

class SubjectSupplier(val useCase: GetWidgetInfoUseCase) : Function<GetWidgetInfoUseCase.Params, PublishSubject<Pair<SubscriptionUuid, Either<WidgetInfo, ErrorInfo>>>> {
    /**
     * Every params maps to the same shared results subject, whatever its subscription.
     */
    override fun apply(t: GetWidgetInfoUseCase.Params): PublishSubject<Pair<SubscriptionUuid, Either<WidgetInfo, ErrorInfo>>> {
        return useCase.resultSubject.value
    }
}
