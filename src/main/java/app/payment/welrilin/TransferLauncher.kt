/*
 * Launches a Welrilin transfer for a code and waits for the result delivered to the current
 * activity's result host. The request is created from the code with the sandbox flag, its intent
 * is started through the host's launcher, and the first value from the host's scope flow becomes
 * the outcome.
 */
package app.payment.welrilin

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.core.Either
import app.payment.checkout.PaymentErrorEntity
import app.payment.checkout.TransferOutcome
import app.viewstate.ActivityTracker
import app.viewstate.ResultHost
import kotlinx.coroutines.flow.first
import pl.welrilin.p24lib.transfer.TransferActivity
import pl.welrilin.p24lib.transfer.TransferResult
import pl.welrilin.p24lib.transfer.request.TrnRequestParams

/**
 * Starts a Welrilin transfer from the current activity and suspends until its result comes back.
 */
internal class TransferLauncher(
    private val host: ActivityTracker,
    private val sandboxMode: Boolean
) {

    suspend fun startTransfer(code: String): Either<PaymentErrorEntity, TransferOutcome> {
        val params = TrnRequestParams.create(code)
        params.setSandbox(sandboxMode)

        // Throws if there is no current activity or it is not a FragmentActivity, and the next
        // cast throws unless it also implements ResultHost.
        val activity = requireNotNull(host.currentActivity) as FragmentActivity
        val resultHost = activity as ResultHost
        val parseResult =
            TransferActivity.getIntentForTrnRequest(activity, params)
        val intent = resultHost.activityLauncher
        intent.launch(parseResult!!)

        val receivedResult = resultHost.scope.first()
        return if (receivedResult.resultCode == Activity.RESULT_OK) {
            val result = pl.welrilin.p24lib.c.a_2.parseResult(receivedResult.data) as TransferResult
            if (result.isSuccess) {
                Either.Success(TransferOutcome.Completed)
            } else {
                Either.Failure(PaymentErrorEntity("Error with code ${result.errorCode}"))
            }
        } else {
            // Any result code other than RESULT_OK is reported as a cancelled transfer, not as a
            // failure.
            Either.Success(TransferOutcome.Cancelled)
        }
    }
}
