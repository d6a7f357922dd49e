package uikit

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.errors2.Presentable
import com.google.android.material.snackbar.Snackbar
import com.soltevio.R

/**
 * Makes the toolbar the screen's action bar, with an up arrow that goes back.
 */
fun AppCompatActivity.setupToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
}

/**
 * Shows the error in a snackbar: an error with its own texts shows its message, any other the
 * general error text.
 */
fun Activity.showErrorMessage(error: Throwable) {
    val message = (error as? Presentable)?.message ?: getString(R.string.text_error_general)
    Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show()
}
