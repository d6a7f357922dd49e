package app.elmelin

import app.wish.ElmelinWish
import app.wish.ContentWithLink

/** TypeNameFunction's kind 0, moved here unchanged: app.wish.ElmelinWish and ContentWithLink are in no file. */
internal class TypeNameFunctionOtherKinds(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Kind 0 keys a wish by its class name; simpleName is null for anonymous classes.
     */
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                val wish = obj as ElmelinWish
                // All link variants share one key.
                if (wish is ContentWithLink) {
                    ContentWithLink::class.simpleName
                } else {
                    wish::class.simpleName
                }
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
