package transition

import androidx.transition.AutoTransition
import androidx.transition.Fade
import androidx.transition.Transition

/**
 * How a screen's content changes when it is replaced: kind 1 fades the new content in, any other
 * kind moves and fades the views as AutoTransition does.
 */
class TransitionSpec(val kind: Int) {

    fun create(): Transition = if (kind == 1) Fade() else AutoTransition()
}
