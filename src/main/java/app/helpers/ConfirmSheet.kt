package app.helpers

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

/**
 * Shows a bottom sheet with [message] and one button titled [buttonTitle]; the button runs
 * [action] and closes the sheet. Returns the sheet, already shown.
 */
fun Fragment.showConfirmSheet(message: String, buttonTitle: String, action: () -> Unit): BottomSheetDialog {
    val context = requireContext()
    val dialog = BottomSheetDialog(context)
    val padding = (24 * resources.displayMetrics.density).toInt()
    val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply { text = message })
        addView(MaterialButton(context).apply {
            text = buttonTitle
            setOnClickListener {
                action()
                dialog.dismiss()
            }
        })
    }
    dialog.setContentView(content)
    dialog.show()
    return dialog
}
