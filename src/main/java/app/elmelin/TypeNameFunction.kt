package app.elmelin

import androidx.compose.animation.AnimatedContentTransitionScope

class TypeNameFunction(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Kind 1 slides the leaving screen out to the left (the two-factor screens' exit transition).
     */
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            // Kind 0 stands in TypeNameFunctionOtherKinds.kt, out of the build: app.wish.ElmelinWish and
            // ContentWithLink are in no file.
            else -> (obj as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
        }
    }
}
