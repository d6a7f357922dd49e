/*
 * States that hold profile content, either settled or being refreshed; EmptyContentState holds
 * none and throws IllegalStateException on any read of contentData.
 */
package profile

import app.profile3.ProfileContent

sealed interface ContentState : ProgressUpdateListener {
    val contentData: ProfileContent

    data class Plain(
        override val contentData: ProfileContent
    ) : ContentState

    data class Refreshing(
        override val contentData: ProfileContent
    ) : ContentState

    object EmptyContentState : ContentState {
        override val contentData: ProfileContent
            get() = throw IllegalStateException()
    }
}
