/*
 * Runs a configuration request and an offer request at the same time on the given scope and
 * context, each keyed by its own SubscriptionContext's subscriptionUuid. Once both finish, their
 * Either results are unwrapped through a RaiseScope into Right of the pair, or Left of the raised
 * value.
 */
package app.domain.torrilin

import app.home.section.SubscriptionContext
import app.raise.RaiseException
import app.raise.RaiseRecovery
import app.raise.RaiseScope
import app.result.Either
import app.util.AppUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class TorriLinContentFetch(
  private val scope: CoroutineScope,
  private val context: CoroutineContext,
  private val services: TorriLinContentUseCase,
  private val configRequest: SubscriptionContext,
  private val offerRequest: SubscriptionContext
) {
  suspend fun fetch(): Either<Any?, Pair<Any?, Any?>> {
    // awaitAll suspends until both jobs finish and fails as soon as either job fails; the
    // destructuring relies on list order, with the configuration first.
    val (configResult, offerResult) = listOf(

      /** Настраиваемые параметры функциональности передачи Гигабайт. */
      scope.async(context) {
        services.stringProvider.getTorriLinConfiguration(configRequest.subscriptionUuid)
      },

      /** Предлагаемые услуги. */
      scope.async(context) {
        services.billingClient.getSubscriptionOffer(offerRequest.subscriptionUuid)
      }

    ).awaitAll() as List<Either<Any?, Any?>>

    // Both results are unwrapped together; the first raised value becomes the Left result.
    val raise = RaiseScope()
    return try {
      val pair = raise.bind(configResult) to raise.bind(offerResult)
      // complete is called on each of the three paths, before returning or rethrowing.
      raise.complete()
      Either.Right(pair)
    } catch (e: RaiseException) {
      raise.complete()
      Either.Left(RaiseRecovery.raisedValue(e, raise))
    } catch (e: Throwable) {
      raise.complete()
      AppUtils.throwIfFatal(e)
      throw e
    }
  }
}
