/*
 * Loads a subscription's recurring setup and builds the content of the
 * manage-recurring-subscription screen. On success it finds the current plan by slug, formats the
 * core balance's expiry, and maps the status with `builder.statusMapper`. A `when` on the status
 * then picks the dates, info texts, main action and an optional plan-change action. A pending
 * change, if present, is added to the content and hides the mgm info. Texts come from
 * `builder.service` and `service`, and failures are converted by `ErrorMapper`.
 */
package app.subscription5

import app.core.Either
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import app.network.api.SubscriptionRepository
import app.di.PhoneNumberFormatter
import app.errormapping.ErrorMapper
import app.error2.ErrorInfo
import app.home.section.SubscriptionContext
import app.subscription.model.ManageRecurringSubscriptionContent
import app.subscription.model.ManageRecurringSubscriptionStatusAndDependents
import app.subscription.model.PendingChange
import app.subscription.model.PricePlanChangeAction
import app.subscription.model.SubscriptionAction
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext
import app.subscription3.RecurringSubscriptionStatus
import app.plans.RecurringPricePlan
import app.plans.SubscriptionUuid
import app.util2.reformatDate
import balance.findCoreBalance

class SubscriptionSetupUseCase(
    dispatcher: UseCaseDispatcher,
    private val service: SubscriptionRepository,
    private val planMapper: RecurringSubscriptionConstants,
    private val builder: ManageRecurringSubscriptionMapper,
    private val itemMapper: PhoneNumberFormatter,
    private val errorMapper: ErrorMapper
) : ObservableParamsUseCase<Either<ErrorInfo, ManageRecurringSubscriptionContent>, SubscriptionContext>(
    dispatcher
) {

    override suspend fun execute(
        params: SubscriptionContext
    ): Either<ErrorInfo, ManageRecurringSubscriptionContent> {
        val result = service.getRecurringSubscriptionSetup(params.subscriptionUuid)
        return when (result) {
            is Either.Success -> {
                val setup = result.value
                // `first` throws `NoSuchElementException` if no plan's slug matches
                // `currentPricePlanSlug.id`. The cast throws `ClassCastException` if the matching
                // plan is not a `RecurringPricePlan`.
                val current: RecurringPricePlan =
                    setup.pricePlans.first { it.slug == setup.currentPricePlanSlug.id } as RecurringPricePlan
                // `requireNotNull` throws `IllegalArgumentException` when a successful setup has
                // no subscription, so every later step can use `subscription` without null checks.
                val subscription = requireNotNull(setup.subscription)
                val core = subscription.balances.findCoreBalance()
                // A missing expiration date is swapped for an empty string before `reformatDate`.
                // All three status branches reuse this value as their expiration-date entry.
                val validityUntil: String =
                    (core.expirationDate ?: "").reformatDate()
                // This is a `SubscriptionStatus` from `PlanStatusMapper`, not the combined object
                // built below. It is passed both into each branch's result and into the final
                // content.
                val statusAndDependents = builder.statusMapper.toStatus(setup.recurringSubscriptionStatus)

                // The `when` covers all three statuses with no `else` branch. Each branch lists
                // its dates as label-to-value pairs in the order they are shown.
                val status: ManageRecurringSubscriptionStatusAndDependents = when (setup.recurringSubscriptionStatus) {
                    RecurringSubscriptionStatus.Active -> {
                        // `elmeLin` may be null, and so may its date. In either case the same
                        // empty-string fallback applies before reformatting.
                        val nextExecution =
                            (subscription.elmeLin?.nextExecutionDate ?: "").reformatDate()
                        val dates: List<Pair<String, String>> = listOf(
                            builder.service.nextExecutionLabel() to nextExecution,
                            builder.service.expirationDateLabel() to validityUntil
                        )

                        val mgmInfo: String = builder.service.mgmInfoText()
                        val action: SubscriptionAction = SubscriptionAction.SuspendAction(
                            name = builder.service.suspendActionName()
                        )

                        // Only an active subscription can offer a plan change, and only when
                        // `isSubscriptionChangeAllowed` is true. All other statuses set this to
                        // null.
                        val pricePlanChange: PricePlanChangeAction? =
                            if (setup.isSubscriptionChangeAllowed) {
                                PricePlanChangeAction(
                                    name = builder.service.pricePlanChangeActionName()
                                )
                            } else {
                                null
                            }

                        ManageRecurringSubscriptionStatusAndDependents(
                            status = statusAndDependents,
                            dates = dates,
                            statusAdditionalInfo = null,
                            mgmInfo = mgmInfo,
                            action = action,
                            pricePlanChangeAction = pricePlanChange
                        )
                    }

                    // An inactive subscription shows only its expiration date, has no mgm info,
                    // and offers activation as its action.
                    RecurringSubscriptionStatus.Inactive -> ManageRecurringSubscriptionStatusAndDependents(
                        status = statusAndDependents,
                        dates = listOf(builder.service.expirationDateLabel() to validityUntil),
                        statusAdditionalInfo = builder.service.inactiveInfo(),
                        mgmInfo = null,
                        action = SubscriptionAction.ActivateAction(
                            name = builder.service.activateActionName()
                        ),
                        pricePlanChangeAction = null
                    )

                    RecurringSubscriptionStatus.Suspended -> {
                        // The renewal date comes from the subscription's price plan expiry.
                        // `RenewAction` carries this subscription's uuid and the current plan slug
                        // to the follow-up summary step.
                        val nextPayment = (subscription.pricePlan?.expirationDate ?: "").reformatDate()
                        ManageRecurringSubscriptionStatusAndDependents(
                            status = statusAndDependents,
                            dates = listOf(
                                builder.service.renewalDateLabel() to nextPayment,
                                builder.service.expirationDateLabel() to validityUntil
                            ),
                            statusAdditionalInfo = builder.service.statusInfo(),
                            mgmInfo = builder.service.mgmInfoText(),
                            action = SubscriptionAction.RenewAction(
                                name = builder.service.renewActionName(),
                                updateParams = UpdateRecurringSubscriptionSummaryContext(
                                    subscriptionContext = SubscriptionContext(
                                        subscriptionUuid = SubscriptionUuid(subscription.uuid)
                                    ),
                                    pricePlanSlug = setup.currentPricePlanSlug.id
                                )
                            ),
                            pricePlanChangeAction = null
                        )
                    }
                }
                // The title and cancel-action name come from `service`. The message and the cancel
                // flag come from the server's pending change.
                val pendingChange = setup.pendingChange?.let {
                    PendingChange(
                        title = service.pendingChangeTitle(),
                        message = it.message,
                        canCancel = it.canCancel,
                        cancelActionName = service.cancelChangeActionName()
                    )
                }
                // This local `result` shadows the outer one. The status fields are copied from the
                // chosen branch, and `mgmInfo` is dropped whenever a pending change exists. For
                // example, an active subscription with a pending change shows no mgm info.
                // Benefits are formatted through `itemMapper.formatAll`.
                val result = Either.Success(
                    ManageRecurringSubscriptionContent(
                        pricePlanName = current.name,
                        status = statusAndDependents,
                        statusLabel = service.statusLabel(),
                        dates = status.dates,
                        statusAdditionalInfo = status.statusAdditionalInfo,
                        benefits = itemMapper.formatAll(current.benefits),
                        mgmInfo = if (pendingChange == null) status.mgmInfo else null,
                        pendingChange = pendingChange,
                        action = status.action,
                        pricePlanChangeAction = status.pricePlanChangeAction
                    )
                )
                result
            }

            is Either.Failure -> {
                // Every repository failure, with no special cases, is converted by the shared
                // `ErrorMapper`.
                Either.Failure(errorMapper.map(result.error))
            }
        }
    }
}
