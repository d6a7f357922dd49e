/*
 * Loads the user's subscriptions and converts each into a ConfigureWidgetSubscription, or maps a
 * failed call to ErrorInfo with the injected error mapper.
 */
package app.widget

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.network.api.SubscriptionApi
import app.core.Either
import app.widget2.ConfigureWidgetSubscription

class SubscriptionListUseCase(val repository: SubscriptionApi,
                              val errorMapper: ErrorMapper) {

    suspend fun execute(): Either<ErrorInfo, List<ConfigureWidgetSubscription>> {
        return when (val result = repository.getMySubscriptions()) {
            is Either.Success -> {
                // Each entry keeps only its uuid, wrapped in a SubscriptionContext, plus isPrimary
                // and msisdn. Order follows the response list, and an empty list stays empty.
                Either.Success(result.value.subscriptions
                        .map { content ->
                            ConfigureWidgetSubscription(
                                    subscriptionContext = SubscriptionContext(content.uuid),
                                    isPrimary = content.isPrimary,
                                    msisdn = content.msisdn
                            )
                        })
            }
            is Either.Failure -> Either.Failure(errorMapper.map(result.error))
        }
    }
}
