package app.util2

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Shows the message in a dialog that the user dismisses. */
fun Activity.showErrorMessageDialog(message: String) {
    AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}

/** Shows the error's message (or the generic error text) in a dialog. */
fun Activity.showErrorDialog(error: Throwable) {
    showErrorMessageDialog(error.message ?: getString(com.soltevio.R.string.mnp_choose_operator_error))
}
