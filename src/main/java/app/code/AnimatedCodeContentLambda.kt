package app.code

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error3.CodeAvailable
import app.error3.CodeContentError
import app.error3.CodeExpired
import app.error3.NoCodeContent
import app.error3.SerializablePayload
import app.ui.theme.screenPadding

/**
 * A `AnimatedCodeContentLambda` is responsible for rendering the appropriate UI component
 * based on the content of a `SerializablePayload`.
 *
 * This composable acts as a central dispatcher, delegating the rendering of the different
 * content types to specific composable functions.
 */
object AnimatedCodeContentLambda {

    /**
     * Renders the appropriate content based on the provided `animatedCodeContent` parameter.
     *
     * This composable determines which UI element to display based on the type of
     * `SerializablePayload` provided. It delegates to other composables for specific content types.
     *
     * @param animatedCodeContent The `SerializablePayload` object representing the content to be
     *   displayed.
     */
    @Composable
    fun AnimatedContentScope.Content(animatedCodeContent: SerializablePayload) {
        // Each payload type picks its own composable; NoCodeContent renders nothing.
        when (animatedCodeContent) {
            is CodeAvailable -> {
                HeaderText(codeAvailable = animatedCodeContent)
            }

            is CodeExpired,
            is CodeContentError,
            -> {
                // Expired and error payloads share a fixed 172dp-wide box whose minimum height is
                // the screen padding plus 128dp. This keeps the area the same size when one
                // replaces the other.
                Box(
                    modifier = Modifier
                        .padding(horizontal = screenPadding())
                        .width(172.dp)
                        .sizeIn(minHeight = screenPadding() + 128.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    if (animatedCodeContent is CodeExpired) {
                        TitleText(codeExpired = animatedCodeContent)
                    } else if (animatedCodeContent is CodeContentError) {
                        LoadingIndicator(state = animatedCodeContent)
                    } else {
                        // Unreachable, because the enclosing branch admits only CodeExpired or
                        // CodeContentError. The else is here only to close the if chain.
                        error("$animatedCodeContent should not be called")
                    }
                }
            }

            is NoCodeContent -> {}
        }
    }
}
