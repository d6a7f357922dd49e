package app.code

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.error3.SerializablePayload

/**
 * Holds the animated code content lambda.
 *
 * The `animatedCodeContent` is a composable lambda that takes a `SerializablePayload` as input
 * and displays the corresponding animated content based on the payload's type.
 */
object AnimatedCodeContentHolder {

    /**
     * A composable lambda function that displays animated content based on a `SerializablePayload`.
     *
     * This lambda uses [AnimatedCodeContentLambda] to determine how to display the given `SerializablePayload`.
     */
    val animatedCodeContent: @Composable
        /**
         * Held in an object, so every caller gets the same lambda instance; it only forwards to
         * AnimatedCodeContentLambda.Content.
         */
        AnimatedContentScope.(SerializablePayload) -> Unit =
        {
            with(AnimatedCodeContentLambda) { Content(it) }
        }
}
