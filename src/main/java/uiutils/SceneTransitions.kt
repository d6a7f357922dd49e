package uiutils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.transition.Fade
import androidx.transition.Transition
import app.util2.setupToolbar
import com.soltevio.R
import invoices2.showScene

/** The activity's content frame, which holds the layout that the activity set. */
fun Activity.contentView(): ViewGroup = findViewById(android.R.id.content)

/** Goes to the scene of layout [id] with [transition] and returns its root as the view it is. */
@Suppress("UNCHECKED_CAST")
fun <T : View> FrameLayout.transition(@LayoutRes id: Int, transition: Transition?): T =
    showScene(id, transition) as T

/** Fades the frame over to the default (empty) scene, in place of the progress or the content. */
fun FrameLayout.transitionToDefaultError() {
    showScene(R.layout.content_default_scene, Fade())
}

/**
 * The toolbar as the screen's action bar, whose navigation icon ([navigationIcon], set after the
 * home-as-up arrow so it stays) goes back on a tap.
 */
fun AppCompatActivity.setupAsDefault(toolbar: Toolbar, @DrawableRes navigationIcon: Int) {
    setupToolbar(toolbar)
    toolbar.setNavigationIcon(navigationIcon)
}
