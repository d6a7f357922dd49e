package dimens

import androidx.compose.runtime.Composer
import app.ui.theme.contentPadding
import app.ui.theme.contentSpacing
import app.ui.theme.innerPadding

/** The app's spacing (app.ui.theme) in the form compiled composables read it, as Dp values. */
object Dimens {
    /** The space below a body's image. */
    @JvmStatic fun bodySpacer(composer: Composer): Float = contentSpacing().value

    @JvmStatic fun contentPadding(composer: Composer): Float = contentPadding().value

    /** The side padding around a content's button. */
    @JvmStatic fun innerPadding(composer: Composer): Float = innerPadding.value
}
