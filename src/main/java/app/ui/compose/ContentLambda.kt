/*
 * A single function object whose behaviour is chosen by switchIndex. Index 0 builds a vertical
 * slide-and-fade content transition, 1 accepts a WebView and returns Unit, and any other index
 * returns the simple class name of a Destination.
 */
package app.ui.compose

import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import app.navigation.Destination

class ContentLambda(
    val switchIndex: Int
) : (Any?) -> Any? {
    /**
     * The argument is cast to the type the index expects, so a mismatched argument throws
     * ClassCastException.
     */
    override operator fun invoke(s: Any?): Any? {
        return when (switchIndex) {
        // Incoming content starts one full height below and fades in, while outgoing content fades
        // and slides up by its full height.
        0 -> {
            s as AnimatedContentTransitionScope<*>
            (slideInVertically { height -> height } + fadeIn()) togetherWith
                (fadeOut() + slideOutVertically { height -> -height })
        }
        1 -> {
            s as WebView
            Unit
        }
        else -> (s as Destination).javaClass.kotlin.simpleName
        }
    }
}
