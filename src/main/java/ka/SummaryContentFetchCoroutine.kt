/*
 * Runs the subscription setup load and the common agreement render as two async children of the
 * caller's scope on the given context, waits for both, and pairs their results. Both fetchers
 * return Any so they fit one awaitAll list, which makes the result order carry the meaning.
 */
package ka

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.error2.ErrorInfo
import app.subscription3.RecurringSubscriptionSetupEntity
import app.content.Agreement
import agreement.Agreement as AgreementTemplate
import app.core.Either
import kotlin.coroutines.CoroutineContext

/** Loads the subscription setup and the common agreement in parallel on [context]. */
internal class SummaryContentFetchCoroutine(
    private val scope: CoroutineScope,
    private val context: CoroutineContext,
    private val useCase: GetUpdateRecurringSubscriptionSummaryContentUseCase
) {

    suspend operator fun invoke(): Either<ErrorInfo, Pair<RecurringSubscriptionSetupEntity, Agreement>> {
        val stringsDeferred = scope.async(context) { FetchSummaryStringsCoroutine(useCase = useCase)() }
        val agreementDeferred = scope.async(context) { FetchAgreementCoroutine(useCase = useCase)() }
        // awaitAll keeps argument order, so index 0 is the setup and index 1 the agreement;
        // swapping the async calls above would break the casts.
        val elements = awaitAll(stringsDeferred, agreementDeferred)
        @Suppress("UNCHECKED_CAST")
        val agreement = elements[1] as Either<ErrorInfo, Agreement>
        val setup = elements[0] as RecurringSubscriptionSetupEntity
        // Only the agreement is an Either; a Failure is passed on as is and the loaded setup is
        // dropped.
        return when (agreement) {
            is Either.Success -> Either.Success(setup to agreement.value)
            is Either.Failure -> agreement
        }
    }

    private class FetchSummaryStringsCoroutine(
        private val useCase: GetUpdateRecurringSubscriptionSummaryContentUseCase
    ) {

        suspend operator fun invoke(): Any {
            return useCase.strings.loadRecurringSubscriptionSetup()
        }
    }

    private class FetchAgreementCoroutine(
        private val useCase: GetUpdateRecurringSubscriptionSummaryContentUseCase
    ) {

        suspend operator fun invoke(): Any {
            return useCase.agreements.renderAgreement(AgreementTemplate.AgreementType.CommonAgreementSlug)
        }
    }
}
