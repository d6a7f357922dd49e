package layouts

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import appbar.AppBarBinding
import com.soltevio.R

/**
 * View binding of a screen with an app bar (with the toolbar) over the frame that holds its
 * content.
 */
class MviEmptyListBinding(val root: View, val appBar: AppBarBinding, val content: FrameLayout) {

    companion object {
        /** Throws NullPointerException naming the first view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): MviEmptyListBinding {
            var id = R.id.app_bar
            val appBar = ViewBindings.findChildViewById<View>(view, id)
            if (appBar != null) {
                id = R.id.content
                val content = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (content != null) {
                    return MviEmptyListBinding(view, AppBarBinding.bind(appBar), content)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
