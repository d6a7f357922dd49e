package invoices2

import android.widget.FrameLayout
import androidx.transition.Fade
import app.util2.applyTransition
import com.soltevio.R

/** Fades the frame's content over to the progress scene. */
fun FrameLayout.showLoading() {
    applyTransition(R.layout.content_loading, Fade())
}

/** Takes the progress scene (or whatever the frame shows) away. */
fun FrameLayout.hideLoading() {
    removeAllViews()
}
