package loading

import androidx.compose.runtime.Composable
import app.elmelin.LoadingSkeleton
import skeleton.SkeletonType

/** The loading placeholder of the screen that the type names. */
@Composable
fun SkeletonLoader(type: SkeletonType) {
    when (type) {
        SkeletonType.ElmelinSummary -> LoadingSkeleton()
    }
}
