package app.code

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.error3.CodeAvailable
import app.error3.CodeContentError
import app.error3.CodeExpired
import app.error3.CodeValue
import app.error3.NoCodeContent
import app.error3.SerializablePayload

/**
 * Content of the bottom button area, chosen by the type of the shown payload.
 *
 * @param onSecondaryAction The callback function to be executed when the secondary action is triggered.
 * @param onPrimaryAction The callback function to be executed when the primary action is triggered.
 */
class BottomButtonVisibilityContent(
    val onSecondaryAction: () -> Unit,
    val onPrimaryAction: (CodeValue) -> Unit,
) {

    @Composable
        fun AnimatedContentScope.Content(payload: SerializablePayload?) {
            // Only available and expired codes show a button. Error, missing content and a null
            // payload leave the area empty. Available codes use the primary callback, expired ones
            // the secondary.
            when (payload) {
                is CodeAvailable -> EntryIcon(payload, onPrimaryAction)
                is CodeExpired -> RefreshButton(payload, onSecondaryAction)

                is CodeContentError, is NoCodeContent, null -> {}
            }
        }
}
