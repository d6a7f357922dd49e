/*
 * Starting onboarding state as a singleton whose reducer leaves it on the first effect that brings
 * content. A ContentEffect yields a Content state and a ContentfulLoadingEffect yields a
 * ContentfulLoading state, each carrying that effect's content data.
 */
package onboarding

import app.mvi.Effect

internal object InitialLoginState : OnboardingState {

    override fun reduce(effect: Effect): OnboardingState {
        // Any other effect returns this same object, so the state stays Initial.
        return when (effect) {
            is ContentEffect -> {
                ContentState.Content(effect.contentData)
            }
            is ContentfulLoadingEffect -> {
                ContentState.ContentfulLoading(effect.contentData)
            }
            else -> this
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is InitialLoginState
    }

    /**
     * A fixed value keeps hashing consistent with the type-only equality above.
     */
    override fun hashCode(): Int = 882433082

    override fun toString(): String {
        return "Initial"
    }
}
