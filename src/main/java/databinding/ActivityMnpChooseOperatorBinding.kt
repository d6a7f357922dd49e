package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import appbar.AppBarBinding
import com.soltevio.R

/**
 * View binding of the choose-operator screen: its app bar (with the toolbar) and the frame whose
 * scenes show the pickers or the progress.
 */
class ActivityMnpChooseOperatorBinding(val root: View, val sceneRoot: FrameLayout, val toolbarLayout: AppBarBinding) {

    companion object {
        /** Throws NullPointerException naming the first view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): ActivityMnpChooseOperatorBinding {
            var id = R.id.sceneRoot
            val sceneRoot = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (sceneRoot != null) {
                id = R.id.app_bar
                val appBar = ViewBindings.findChildViewById<View>(view, id)
                if (appBar != null) {
                    return ActivityMnpChooseOperatorBinding(view, sceneRoot, AppBarBinding.bind(appBar))
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
