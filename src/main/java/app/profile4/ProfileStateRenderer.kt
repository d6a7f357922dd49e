/*
 * Renders one content state and shares a boolean holder, loadingState, across calls. Idle clears
 * the flag, and a profile state sets it to whether that state is refreshing. An error shows its
 * placeholder only while the flag is false.
 */
package app.profile4

import Z.r0_2
import androidx.compose.runtime.Composable
import profile.ContentState
import app.profile.ErrorContentState
import app.profile.IdleContentState
import app.profile.ProfileContentState
import app.profile3.ProfileMenuItem
import app.ui.compose.LoadingProgress

internal class ProfileStateRenderer(
    private val loadingState: r0_2<Boolean>,
    private val onItemClick: ((ProfileMenuItem) -> Unit),
    private val onLinkClick: ((String) -> Unit)
) {
    @Composable
    operator fun invoke(animatedState: ContentState) {
        // When takes the first matching branch, so a Loading state shows the spinner and never
        // reaches the list branch below.
        when (animatedState) {
            is IdleContentState -> {
                loadingState.value = false
            }

            is ErrorContentState -> {
                // Errors stay hidden while the content shown before was refreshing
                if (!loadingState.value) {
                    LoadingPlaceholder(animatedState)
                }
            }

            is ProfileContentState.Loading -> {
                LoadingProgress()
            }

            is ProfileContentState -> {
                // Only Refreshing sets the flag. For example, Refreshing followed by Error keeps
                // the error hidden until an Idle state or a non-refreshing profile state clears
                // the flag.
                loadingState.value = animatedState is ProfileContentState.Refreshing
                ProfileList(
                    animatedState.content(), onItemClick, onLinkClick
                )
            }
        }
    }
}
