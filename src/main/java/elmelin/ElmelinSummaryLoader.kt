package elmelin

import agreement.Agreement as AgreementEntity
import app.content.Agreement
import app.content.ContentPart
import app.content.HyperLink
import app.content.RegularText
import app.core.Either
import app.elmelin.state.CopyTexts
import app.elmelin.state.Details
import app.elmelin.state.ElmelinContent
import app.elmelin.state.ExecutionTime
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.info.InfoNote
import app.ixbezo.ElmelinSetupEntity
import app.network.api.AgreementsApi
import app.network.api.SubscriptionApi
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import app.topup2.BasketAction
import offers.OfferMessage
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Loads the recurring offer's setup of one subscription and the common agreement, and builds the
 * summary from them: the initial price plan, the initial execution date and the order to check out.
 */
class ElmelinSummaryLoader(
    dispatcher: UseCaseDispatcher,
    private val subscriptionApi: SubscriptionApi,
    private val agreementsApi: AgreementsApi,
    private val errorMapper: ErrorMapper,
) : ObservableParamsUseCase<Either<ErrorInfo, ElmelinContent>, SubscriptionContext>(dispatcher) {

    override suspend fun execute(param: SubscriptionContext): Either<ErrorInfo, ElmelinContent> {
        val setup = when (val result = subscriptionApi.getElmelinSetup(param.subscriptionUuid.uuid)) {
            is Either.Failure -> return Either.Failure(errorMapper.map(result.error))
            is Either.Success -> result.value
        }
        val agreements = when (val result = agreementsApi.getAgreements()) {
            is Either.Failure -> return Either.Failure(errorMapper.map(result.error))
            is Either.Success -> result.value
        }
        // Throws when the setup names a plan or a date type that it does not list.
        val offer = setup.pricePlans.first { it.slug == setup.initialPricePlan.id }
        val executionTimes = setup.executionDates.map { it.toExecutionTime() }
        val initial = executionTimes.first { it.type == setup.initialExecutionDateType }
        val basket = BasketAction.CheckoutOrderAction(
            subscriptionUuid = param.subscriptionUuid.uuid,
            orderUuid = setup.orderUuid.uuid,
            paymentMethodSlug = setup.paymentMethod.slug,
            pricePlanSlug = offer.slug,
            date = initial.date
        )
        val details = Details(
            note = setup.content.info1?.let { InfoNote(it, setup.content.info2 ?: "") },
            executionTime = initial,
            executionDate = initial.date,
            agreement = agreements.first { it.slug == AgreementEntity.AgreementType.CommonAgreementSlug }.toContent(),
            message = offer.discount?.let { OfferMessage(it.name, it.description) },
            copyTexts = CopyTexts(setup.content.label1, setup.content.label2, initial.label),
            amount = setup.content.value1,
        )
        return Either.Success(ElmelinContent(details, executionTimes, basket))
    }

    /** The agreement's text with its links after it, each a tappable part. */
    private fun AgreementEntity.toContent(): Agreement {
        val parts = mutableListOf<ContentPart>(RegularText(text))
        links.forEach { parts.add(HyperLink(it.label, it.url)) }
        return Agreement(parts)
    }

    private fun ElmelinSetupEntity.ExecutionDateItemEntity.toExecutionTime() = ExecutionTime(
        type = dateType,
        label = label,
        date = requireNotNull(parseDate(value)) { "Cannot parse execution date: $value" },
        range = range?.let { ExecutionTime.Range(parseDate(it.min), parseDate(it.max)) },
    )

    /** An ISO date (yyyy-MM-dd), with or without a time; null when it is neither. */
    private fun parseDate(value: String): Date? {
        for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd")) {
            val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
            try {
                return format.parse(value)
            } catch (e: ParseException) {
                continue
            }
        }
        return null
    }
}
