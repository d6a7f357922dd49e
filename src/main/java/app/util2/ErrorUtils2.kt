package app.util2

import androidx.fragment.app.FragmentActivity

/** A screen's failure, shown by its activity. */
object ErrorUtils {
    fun showError(activity: FragmentActivity, throwable: Throwable) = activity.showThrowableSnackbar(throwable)
}
