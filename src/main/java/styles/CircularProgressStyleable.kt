package styles

import com.soltevio.R

/**
 * The app's custom views' attribute sets, as they read them from a layout.
 */
object CircularProgressStyleable {
    @JvmField
    val TwoFontsTextView: IntArray = R.styleable.TwoFontsTextView
}
