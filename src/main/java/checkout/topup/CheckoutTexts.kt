package checkout.topup

import android.content.res.Resources
import app.R

/**
 * The texts an order's summary is written with: amounts, saved card numbers and the label of the
 * checkout's button, read from the app's strings on every call.
 */
class CheckoutTexts(private val resources: Resources) {

  /** Formats a formatted amount with its currency, e.g. "10,00 zł". */
  val amountFormat: String
    get() = resources.getString(R.string.checkout_amount_format)

  /** Formats the last four digits of a saved card. */
  val cardNumberFormat: String
    get() = resources.getString(R.string.checkout_card_number_format)

  /** The button of a checkout that pays a new order. */
  val payLabel: String
    get() = resources.getString(R.string.checkout_pay)

  /** The button of a checkout that updates an existing order (its plan or payment method). */
  val saveLabel: String
    get() = resources.getString(R.string.checkout_save)
}
