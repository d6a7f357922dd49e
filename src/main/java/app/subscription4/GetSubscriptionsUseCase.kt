package app.subscription4

import app.core.Either
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.IconType
import app.home.section.SubscriptionContext
import app.home.section.SubscriptionItem
import app.model.subscription.PrimarySubscriptionPickerContent
import app.network.api.SubscriptionApi
import app.util2.MiscUtils

class GetSubscriptionsUseCase(
    private val repository: SubscriptionApi,
    private val mapToSubscriptionItem: SubscriptionItemMapper,
    private val pickerTitle: String,
    private val mapToAction: MiscUtils,
    private val mapToError: ErrorMapper,
) {
    /**
     * Repository failures are mapped through ErrorMapper. A success becomes picker content.
     */
    suspend fun getSubscriptions(): Either<ErrorInfo, PrimarySubscriptionPickerContent> {
        return when (val result = repository.getMySubscriptions()) {
            is Either.Success -> {
                val subscriptions = result.value.run {
                    subscriptions.mapTo(ArrayList()) {
                        SubscriptionItem(
                            SubscriptionContext(it.uuid),
                            it.isPrimary,
                            it.msisdn,
                            IconType.DefaultIcon,
                            // Only an active crew discount yields a summary.
                            it.mgmSummary
                                ?.takeIf { summary -> summary.state == app.subscriptions.SubscriptionItem.MgmSummary.MgmState.Active }
                                ?.run { SubscriptionItem.MgmSummary("$discountValue $discountCurrency", discountCopy) }
                        )
                    }
                }

                // The offer to buy a new number has no action that the picker can carry out yet.
                Either.Success(
                    PrimarySubscriptionPickerContent(
                        pickerTitle,
                        subscriptions,
                        null
                    )
                )
            }

            is Either.Failure -> Either.Failure(mapToError.map(result.value))
        }
    }
}
