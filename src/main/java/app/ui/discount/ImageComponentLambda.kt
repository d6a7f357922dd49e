package app.ui.discount

import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer
import app.image.plugins.e_2
import imageplugins.imagePlugin
import kotlin.Unit

/**
 * Builder block that adds the image plugin to an image component.
 */
class ImageComponentLambda private constructor() :
    Function3<e_2, Composer, Int, Unit> {
    /**
     * Each run of the else branch appends another plugin to component.a, and nothing here removes
     * one.
     */
    override fun invoke(component: e_2, composer: Composer, changed: Int): Unit {
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(component)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val plugin = imagePlugin(composer)
            component.a.add(plugin)
        }
        return Unit
    }

    companion object {
        /**
         * With the constructor private, this is the only instance.
         */
        val instance = ImageComponentLambda()
    }
}
