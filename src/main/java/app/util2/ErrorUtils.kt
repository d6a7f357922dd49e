/*
 * Activity extension helpers for view access, hiding the keyboard, setting up the toolbar and
 * showing snackbars. Error snackbars go through showSnackbar, which passes the text, an action
 * label and an optional click handler to SnackbarUtils. showThrowableSnackbar instead picks a
 * SnackbarUtils call based on the throwable's type.
 */
package app.util2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.R
import app.error2.ErrorInfo
import app.errors2.DefaultErrorException
import app.errors2.Presentable
import app.util2.SnackbarUtils

fun Activity.getContentRoot(): ViewGroup {
    // Returns the first child of the android.R.id.content frame. It throws if the frame has no
    // children or if that child is not a ViewGroup.
    return (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(this)
    }
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun AppCompatActivity.setupToolbar(
    toolbar: Toolbar,
    navigationIcon: Int? = null,
    homeAsUp: Boolean = true,
    backOnClick: Boolean = true
) {
    setSupportActionBar(toolbar)
    // Zeroes the start content inset and reuses the toolbar's start-with-navigation inset as the
    // end inset.
    toolbar.setContentInsetsRelative(0, toolbar.contentInsetStartWithNavigation)
    navigationIcon?.let {
        toolbar.setNavigationIcon(it)
    }
    supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUp)
    // The title is always hidden; only the up indicator depends on homeAsUp.
    supportActionBar?.setDisplayShowTitleEnabled(false)
    if (backOnClick) {
        // Navigation taps go to onBackPressed only when backOnClick is true. Otherwise whatever
        // listener the toolbar already has is left alone.
        toolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }
    }
}

fun Activity.showErrorSnackbar(
    error: ErrorInfo,
    view: View = findViewById(android.R.id.content),
    onAction: ((View) -> Unit)? = null
) {
    // The error message becomes the snackbar text, and the title is passed in the action slot
    // whether or not onAction is given.
    showSnackbar(error.message, error.title, view, onAction)
}

fun Activity.showErrorSnackbarDefault(
    error: ErrorInfo
) {
    showErrorSnackbar(error, findViewById(android.R.id.content))
}

fun Activity.showSnackbar(
    text: String,
    action: String? = null,
    view: View = findViewById(android.R.id.content),
    onAction: ((View) -> Unit)? = null
) {
    // Arguments are passed in the order view, action, text, followed by a fixed 0, the click
    // handler and an empty trailing lambda.
    SnackbarUtils
        .showSnackbar(
            view,
            action,
            text,
            0,
            onAction
        ) {}
}

fun FragmentActivity.showThrowableSnackbar(
    error: Throwable,
) {
    val view = findViewById<View>(android.R.id.content)
    // A Presentable shows its own title and message, DefaultErrorException uses the default title
    // and message strings, and anything else gets the general error text. A throwable that matches
    // both types takes the Presentable branch because it is checked first.
    when(error) {
        is Presentable -> SnackbarUtils.showSnackbarWithDefaults(
            view,
            error.title,
            error.message,
            0, null, 28
        )

        is DefaultErrorException -> SnackbarUtils.showMessage(R.string.error_default_title, R.string.error_default_message, 0, view)
        else -> SnackbarUtils.showMessage(R.string.text_error_general, 0, 2, view)
    }
}
