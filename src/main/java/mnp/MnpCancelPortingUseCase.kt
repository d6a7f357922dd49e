/*
 * Calls MnpApi.mnpCancelPorting with the subscription UUID and converts any failure's error
 * through ErrorMapper, returning the Either directly with no wrapper. Both fields are typed Any
 * and cast when used.
 */
package mnp

import app.analytics.CompositeTracker
import app.network.api.MnpApi
import app.core.Either
import app.errormapping.ErrorMapper
import app.error2.ErrorInfo
import app.gservices.AppEventHandler
import app.home.section.SubscriptionContext

class MnpCancelPortingUseCase(
    val repository: Any,
    val mapper: Any,
) {
    // Second way to build this class: the same two fields hold a navigator and a tracker.
    constructor(navigator: AppEventHandler, tracker: CompositeTracker) : this(navigator as Any, tracker as Any)

    suspend fun cancelPorting(params: SubscriptionContext): Either<ErrorInfo, Unit> {
        // Requires repository to be an MnpApi and mapper an ErrorMapper, or these casts throw
        // ClassCastException.
        return when (val either = (repository as MnpApi).mnpCancelPorting(params.subscriptionUuid.uuid)) {
            is Either.Success -> Either.Success(either.value)
            is Either.Failure -> Either.Failure((mapper as ErrorMapper).map(either.error))
        }
    }
}
