package databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import com.soltevio.R

/**
 * View binding of the info banner details: the toolbar, the picture, the title and message and the
 * action and cancel buttons.
 */
class ActivityInfoBannerDetailsBinding(
    val root: View,
    val toolbar: Toolbar,
    val image: ImageView,
    val title: TextView,
    val message: TextView,
    val actionButton: Button,
    val cancelButton: Button,
) {

    companion object {
        /** Throws NullPointerException naming the first view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): ActivityInfoBannerDetailsBinding {
            val ids = intArrayOf(R.id.toolbar, R.id.image, R.id.title, R.id.message, R.id.actionButton, R.id.cancelButton)
            val views = ids.map { id ->
                ViewBindings.findChildViewById<View>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            return ActivityInfoBannerDetailsBinding(view, views[0] as Toolbar, views[1] as ImageView, views[2] as TextView,
                views[3] as TextView, views[4] as Button, views[5] as Button)
        }
    }
}
