/*
 * Builds and shows styled Material snackbars attached to a view. showError and showMessage turn
 * their inputs into strings and call showSnackbarWithDefaults, which resolves the duration and
 * callback from a bit mask and then calls showSnackbar. showSnackbar builds one
 * SpannableStringBuilder: an optional title in the primary colour, then the message in the text2
 * colour. applyCustomFont gives each part its own font, and it must run right after that part is
 * appended. The snackbar then gets its background colour and a close-icon action, and the callback
 * can adjust it before it is shown.
 */
package app.util2

import app.graphics.util.GraphicsUtils.Companion.createDrawableSpan
import app.error2.ErrorInfo
import app.ui.compose.SwitchLambda
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.soltevio.R
import androidx.core.content.res.ResourcesCompat
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

class SnackbarUtils {
    companion object {
        @JvmStatic
        fun applyCustomFont(
            spannableString: SpannableStringBuilder,
            customFont: CircularProgressStyleable.CustomFont,
            view: View,
            value: String
        ) {
            // The span covers only the last value.length characters, so value must be the text
            // just appended. For example, in "Oops Failed" with value "Failed", the span covers 5
            // to 11.
            spannableString.setSpan(
                CircularProgressStyleable(
                    ResourcesCompat.getFont(
                        view.context,
                        when (customFont) {
                            CircularProgressStyleable.CustomFont.MrAlexBold -> R.font.mr_alex_bold
                            CircularProgressStyleable.CustomFont.MrAlexLight -> R.font.mr_alex_light
                            CircularProgressStyleable.CustomFont.MrAlexRegular -> R.font.mr_alex_regular
                            CircularProgressStyleable.CustomFont.ForoSansBold -> R.font.falf4w4wfg
                            CircularProgressStyleable.CustomFont.ForoSansLight -> R.font.falf4w4wfl
                            CircularProgressStyleable.CustomFont.ForoSansMedium -> R.font.falf4w4wfxm
                            CircularProgressStyleable.CustomFont.ForoSansRegular -> R.font.falf4w4wfg4w
                        }
                    )!!
                ),
                spannableString.length - value.length,
                spannableString.length,
                17
            )
        }

        @JvmStatic
        fun setAction(snackbar: Snackbar, charSequence: SpannableString, function1: (View) -> Unit) {
            val clickListener = View.OnClickListener(function1)
            // Empty text hides the action and removes its click listener. Otherwise the action is
            // shown with the given text; a click runs the listener and dismisses the snackbar.
            snackbar.setAction(charSequence, clickListener)
        }

        @JvmStatic
        fun showError(view: View, errorInfo: ErrorInfo) {
            // Mask 28 sets bits 4 and 0x10, so the duration becomes 0 and EmptySnackbarCallback
            // replaces the callback. The null passed as the callback is therefore never
            // dereferenced.
            showSnackbarWithDefaults(view, errorInfo.title, errorInfo.message, 0, null, 28)
        }

        @JvmStatic
        fun showSnackbar(
            view: View,
            value1: String?,
            value2: String,
            duration: Int,
            listener: ((View) -> Unit)?,
            function1: (Snackbar) -> Unit
        ) {
            val colorPrimary = view.context.getColor(R.color.colorPrimary)
            val text2Color = view.context.getColor(R.color.text2)
            val spannableString = SpannableStringBuilder()
            // A null or blank title is left out completely. A non-blank title gets a trailing
            // space to separate it from the message.
            if (value1 != null && !value1.isBlank()) {
                val string1 = "$value1 "
                spannableString.append(string1, ForegroundColorSpan(colorPrimary), 17)
                // The bold font span also covers the trailing space added to the title.
                this.applyCustomFont(
                    spannableString,
                    CircularProgressStyleable.CustomFont.ForoSansBold,
                    view,
                    string1
                )
            }
            var value = value2
            // A blank message is replaced by the unknown-error string, so the snackbar never shows
            // an empty body.
            if (value2.isBlank()) {
                value = view.resources.getString(R.string.sb_unknown_error)
            }
            spannableString.append(value, ForegroundColorSpan(text2Color), 17)
            applyCustomFont(spannableString, CircularProgressStyleable.CustomFont.ForoSansRegular, view, value)
            val backgroundColor = view.context.getColor(R.color.snackbarBackgroundColor)
            // When a listener is given, the caller's duration is ignored and -2 is passed in its
            // place.
            val snackbar = Snackbar.make(
                view,
                spannableString,
                if (listener != null) -2 else duration
            )
            val snackbarLayout = snackbar.view
            snackbarLayout.setBackgroundColor(backgroundColor)
            // Calls through showSnackbarWithDefaults always pass a null listener, so they always
            // take this branch: an ic_close icon with SwitchLambda(0) as the click handler.
            if (listener == null) {
                val drawableSpan = view.createDrawableSpan(R.drawable.ic_close)
                @Suppress("UNCHECKED_CAST")
                setAction(snackbar, drawableSpan, SwitchLambda(0) as (View) -> Unit)
            }
            if (listener != null) {
                val drawableSpan = view.createDrawableSpan(R.drawable.ic_snackbar_close)
                setAction(snackbar, drawableSpan, listener)
            }
            // The callback runs before show, so any change it makes to the snackbar is in place
            // when it appears.
            function1.invoke(snackbar)
            // After show, the snackbar_text view is cast to TextView and its transformation method
            // is cleared. If that view is not found, the cast throws.
            snackbar.show()
            ((snackbarLayout.findViewById<View?>(R.id.snackbar_text)) as TextView).setTransformationMethod(null)
        }

        @JvmStatic
        fun showMessage(message: Int, title: Int, mask: Int, view: View) {
            var titleRes = title
            // Bit 2 of the mask drops the title.
            if ((mask and 2) != 0) {
                titleRes = 0
            }
            // The mask passed on is always 8. Bits 4 and 0x10 are clear, so duration 0 is kept and
            // SwitchCallback(0) is used as the callback. Bit 2 of the caller's own mask only
            // affects the title.
            @Suppress("UNCHECKED_CAST")
            showSnackbarWithDefaults(
                view,
                if (titleRes == 0) null else view.resources.getString(titleRes),
                view.resources.getString(message),
                0,
                SwitchCallback(0) as (Snackbar) -> Unit,
                8
            )
        }

        // Bit 4 of the mask falls back to duration 0, bit 0x10 to an empty snackbar callback.
        @JvmStatic
        fun showSnackbarWithDefaults(
            view: View,
            value1: String?,
            value2: String,
            duration: Int,
            callback: ((Snackbar) -> Unit)?,
            mask: Int
        ) {
            // If bit 0x10 is clear, the callback must be non-null, because callback!! throws
            // otherwise.
            showSnackbar(
                view,
                value1,
                value2,
                if ((mask and 4) != 0) 0 else duration,
                null,
                if ((mask and 0x10) != 0) EmptySnackbarCallback() else callback!!
            )
        }
    }
}
