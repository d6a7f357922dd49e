package twofactor2

import items.GroupEntry
import items.ListEntry

/** TfaRouteLambda's kind 1, moved here unchanged: items.ListEntry and GroupEntry are in no file. */
internal class TfaRouteLambdaOtherKinds(private val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (id) {
        1 -> {
            val item = p1 as ListEntry
            // Every GroupEntry subtype yields GroupEntry's name, so all groups share one key.
            if (item is GroupEntry) {
                GroupEntry::class.simpleName
            } else {
                item::class.simpleName
            }
        }
        else -> throw IllegalArgumentException("kind " + id)
    }
}
