/*
 * A Snackbar callback whose invoke ignores its argument and does nothing.
 */
package app.util2

import com.google.android.material.snackbar.Snackbar

class EmptySnackbarCallback : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {}
}
