package databinding

import android.view.View
import android.widget.Button
import android.widget.Spinner
import androidx.viewbinding.ViewBindings
import com.soltevio.R

/**
 * View binding of the choose-operator pickers: the operator and offer type spinners and the
 * continue button.
 */
class ViewChooseOperatorBinding(
    val root: View,
    val chooseOperatorContinueOperatorSpinner: Spinner,
    val chooseOperatorContinuePlanSpinner: Spinner,
    val chooseOperatorContinueButton: Button,
) {

    companion object {
        /** Throws NullPointerException naming the first view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): ViewChooseOperatorBinding {
            val ids = intArrayOf(R.id.chooseOperatorContinueOperatorSpinner, R.id.chooseOperatorContinuePlanSpinner, R.id.chooseOperatorContinueButton)
            val views = ids.map { id ->
                ViewBindings.findChildViewById<View>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            return ViewChooseOperatorBinding(view, views[0] as Spinner, views[1] as Spinner, views[2] as Button)
        }
    }
}
