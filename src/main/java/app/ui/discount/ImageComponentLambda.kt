/*
 * Supplies a shared builder whose body appends the result of imagePlugin(composer) to component.a.
 * Running the body again adds another plugin.
 */
package app.ui.discount

import Ce.q_2
import Z.k
import app.image.plugins.e_2
import imageplugins.imagePlugin

/**
 * Builder block that adds the image plugin to an image component.
 */
class ImageComponentLambda private constructor() :
    q_2<e_2, k, Int, Unit> {
    override fun b(component: e_2, composer: k, changed: Int): Unit {
        // The merged value reaches 18 only if changed already has bit 16 set and I() returns
        // false. With changed 0 it is 2 or 4, so the body runs.
        if (((if ((changed and 6) == 0) changed or (if (composer.I(component)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.s()
        ) {
            composer.v()
        } else {
            val plugin = imagePlugin(composer)
            component.a.add(plugin)
        }
        return Unit
    }

    companion object {
        val instance = ImageComponentLambda()
    }
}
