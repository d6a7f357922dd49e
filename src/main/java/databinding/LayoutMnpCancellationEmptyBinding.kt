package databinding

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import com.soltevio.R

/**
 * View binding of the porting cancellation's form: the switch that confirms the cancellation and
 * the button that sends it.
 */
class LayoutMnpCancellationEmptyBinding(val root: View, val switchView: SwitchCompat, val primaryButton: Button) {

    companion object {
        /** Throws NullPointerException naming the first view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): LayoutMnpCancellationEmptyBinding {
            var id = R.id.switchView
            val switchView = ViewBindings.findChildViewById<SwitchCompat>(view, id)
            if (switchView != null) {
                id = R.id.primaryButton
                val primaryButton = ViewBindings.findChildViewById<Button>(view, id)
                if (primaryButton != null) {
                    return LayoutMnpCancellationEmptyBinding(view, switchView, primaryButton)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
