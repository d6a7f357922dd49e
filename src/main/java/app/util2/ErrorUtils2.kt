package app.util2

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/** A screen's failure, shown by its activity. */
object ErrorUtils {
    fun showError(activity: FragmentActivity, throwable: Throwable) = activity.showThrowableSnackbar(throwable)

    /** The failure in a snackbar, as [showError] shows it (the countdown card's form). */
    fun show(activity: FragmentActivity, throwable: Throwable) = showError(activity, throwable)

    /** The failure's message in a dialog that the user dismisses. */
    fun showErrorDialog(activity: Activity, throwable: Throwable) = activity.showErrorDialog(throwable)
}
