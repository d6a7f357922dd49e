package app.checkout

import android.content.res.Resources
import app.R

/** The title and message of a BLIK payment that the bank reports as failed. */
class BlikPaymentErrorTexts(private val resources: Resources) {
    fun title(): String = resources.getString(R.string.blik_payment_failed_title)

    fun message(): String = resources.getString(R.string.blik_payment_failed_message)
}
