// material's Snackbar.setAction (it writes the snackbar's private hasAction flag and wraps the listener
// in the snackbar's own dismissing click listener) as the shrinker inlined it into SnackbarUtils.setAction,
// which now calls the real Snackbar.setAction; this file stays out of the build (see README).
package app.util2

import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

internal object SnackbarUtilsLibraryCopies {
        fun setAction(snackbar: Snackbar, charSequence: SpannableString, function1: (View) -> Unit) {
            val clickListener = ActionClickListener(function1)
            val snackbarContentLayout = snackbar.i.getChildAt(0) as SnackbarContentLayout
            val actionView = snackbarContentLayout.actionView
            // Empty text hides the action (visibility 8 is GONE) and removes its click listener.
            // Otherwise the action is shown (0 is VISIBLE) with the given text.
            if (TextUtils.isEmpty(charSequence)) {
                actionView.setVisibility(8)
                actionView.setOnClickListener(null)
                snackbar.B = false
            } else {
                snackbar.B = true
                actionView.setVisibility(0)
                actionView.setText(charSequence)
                actionView.setOnClickListener(t5.g_2(snackbar, clickListener))
            }
        }
}
