/*
 * Supplies the two-factor verification screens with text labels and with a flow of codes taken
 * from incoming SMS through the Play services SMS Retriever. retrieveVerificationCodeFromSms
 * registers a broadcast receiver and starts the retriever, then keeps the flow open until
 * collection stops. SmsRetrieverReceiver turns each successful retrieval broadcast into a code and
 * sends it into the flow's channel. The label getters only read string resources through the
 * shared Context.
 */
package app.core

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.os.BundleCompat
import app.api.TwoFactorAuthFrameworkApi
import app.extensions.sendSafely
import app.viewstate.ActivityTracker
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import twofactor.TwoFactorAuthenticationVerificationCode

internal class TwoFactorAuthFramework(
    @JvmField internal val context: Context,
    private val currentActivityProvider: ActivityTracker
) : TwoFactorAuthFrameworkApi {
    override fun retrieveVerificationCodeFromSms(): Flow<TwoFactorAuthenticationVerificationCode> =
        callbackFlow {
            val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // If no activity is tracked, requireNotNull throws IllegalArgumentException, so
            // collection fails before any receiver is registered. The activity is only used to
            // obtain the SMS Retriever client.
            val activity: Activity =
                requireNotNull(currentActivityProvider.currentActivity)

            // The receiver keeps this producer scope so that it can push codes into the flow being
            // collected.
            val receiver = SmsRetrieverReceiver(this@TwoFactorAuthFramework, this)
            // Registration requires senders to hold SmsRetriever.SEND_PERMISSION and is exported
            // because the broadcast comes from outside the app. It happens before the retriever
            // starts, so there is no window in which a retrieved message arrives with no receiver.
            androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, SmsRetriever.SEND_PERMISSION, null, androidx.core.content.ContextCompat.RECEIVER_EXPORTED)

            val client = SmsRetriever.getClient(activity)
            client.startSmsRetriever()

            // awaitClose suspends the producer until the collector cancels or the channel closes,
            // and then runs the cleanup block. Without it, callbackFlow would fail with
            // IllegalStateException as soon as the block returned.
            awaitClose {
                DeferredAction(this@TwoFactorAuthFramework, 0, receiver).invoke()
            }
        }


    /**
     * Each label getter reads one string resource through the held context at call time.
     */
    override fun getBackLabel() = context.getString(2131952240)
    override fun getCancelLabel(): String = context.getString(2131952234)
    override fun getCloseLabel(): String = context.getString(2131952235)

    override fun getVerificationLabel() = context.getString(2131952226)
    override fun getDescriptionLabel(): String = context.getString(2131952225)
    override fun getCodeLabel(): String = context.getString(2131952238)

    override fun getHelpLabel(): String = context.getString(2131952224)
    override fun getNextLabel(): String = context.getString(2131952223)
    override fun getResendLabel(): String = context.getString(2131952227)
    override fun getRetryLabel(): String = context.getString(2131952230)

    override fun getErrorLabel(): String = context.getString(2131952236)
    override fun getResultLabel(): String = context.getString(2131952239)

    override fun getSmsRetrieverLabel(): String = context.getString(2131952233)
    override fun getSubmitLabel(): String = context.getString(2131952231)
    override fun getTitleLabel(): String = context.getString(2131952229)

    /**
     * Lives only as long as one collection of the flow and is created fresh for each call.
     */
    class SmsRetrieverReceiver(
        val framework: TwoFactorAuthFramework,
        val channel: ProducerScope<TwoFactorAuthenticationVerificationCode>
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                // Retrieve the SMS message contents from the Intent.
                val extras = intent.extras ?: return
                // A missing status or one that is not SUCCESS, such as a timeout, leaves message
                // null, so nothing is sent.
                val status = BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_STATUS, Status::class.java)
                var message: String? = null
                if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                    message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                }
                if (message != null) {
                    // For "Code: 12-34 56, valid 5 min", the digits are "1234565" and the first
                    // six give "123456". A message with no digits yields an empty code, which is
                    // still sent.
                    val code: String = message.filter { it.isDigit() }.take(6)
                    channel.channel.sendSafely(TwoFactorAuthenticationVerificationCode(code))
                }
            }
        }
    }
}
