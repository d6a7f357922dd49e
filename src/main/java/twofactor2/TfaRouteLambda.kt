package twofactor2

import com.soltevio.remote.model.auth.OneTimeLoginResponse
import androidx.compose.animation.AnimatedContentTransitionScope

// Several single-argument callbacks share this class; id selects which one runs.
class TfaRouteLambda(private val id: Int) : (Any?) -> Any? {
    /**
     * Each branch casts p1 unchecked, so a caller passing the wrong type for its id gets a
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            val navHost = p1 as AnimatedContentTransitionScope<*>
            navHost.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)
        }
        // Kind 1 (a list entry's key) stands in TfaRouteLambdaOtherKinds.kt, out of the build: items.ListEntry
        // and GroupEntry are in no file.
        else -> (p1 as OneTimeLoginResponse).toEntity()
    }
}
