/*
 * Kind 0 wraps an ExecutionDateItem in SetExecutionDateItemWish and passes it to the summary
 * activity's executionDateRelay. Every other kind walks the target's e map and, for each entry,
 * calls mg.a_2.a with the builder, the key cast to String, and the value's a() result.
 */
package app.elmelin

import app.executiondate.ExecutionDateItem
import elmelin.SetExecutionDateItemWish
import com.soltevio.ui.elmelin.ElmelinSummaryActivity

class MapEntryFunction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                val item = obj as ExecutionDateItem
                (target as ElmelinSummaryActivity).executionDateRelay.h(SetExecutionDateItemWish(item))
                Unit
            }
            else -> {
                val builder = obj as mg.a_2
                // Entries are handed over in the order the map's own entries iterate.
                for (entry in (target as kg.e_2).e.entries) {
                    mg.a_2.a(builder, entry.key as String, (entry.value as kg.b_2).a())
                }
                Unit
            }
        }
    }
}
