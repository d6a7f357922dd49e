/*
 * Acts as a Saver for DashboardEntry, a ConcurrentHashMap constructor and an O_2. An entry is
 * saved as a three-item list of use-case id, position and state name, with an empty name when
 * there is no state, and restore reads the list back in that order.
 */
package app.util2

import I4.O_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.k5_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import dashboard.DashboardEntry
import dashboard.DashboardState
import dashboard.DashboardUseCases
import java.util.concurrent.ConcurrentHashMap

class MapToCouponUnavailableContent(@JvmField val kind: Int) :
    O_2, com.google.gson.internal.ObjectConstructor<Any>, androidx.compose.runtime.saveable.Saver<DashboardEntry, Any> {

    /**
     * owner is ignored, and kind 12 falls to f()'s else branch.
     */
    constructor(owner: Any?) : this(12)

    override fun restore(value: Any): DashboardEntry {
        val list = value as List<*>
        val entry = DashboardEntry(DashboardUseCases(list[0] as Int), list[1] as Int)
        val c = list[2] as String
        // valueOf throws on a name that DashboardState lacks, and an empty name leaves state
        // unassigned.
        if (c.isNotEmpty()) entry.state = DashboardState.valueOf(c)
        return entry
    }

    override fun androidx.compose.runtime.saveable.SaverScope.save(value: DashboardEntry): Any {
        return listOf(value.useCases.id(), value.position(), value.state?.name ?: "")
    }


    override fun construct(): Any = ConcurrentHashMap<Any, Any>()

    override fun f(): Any = when (kind) {
        2 -> (r4_2.b.get() as u4_2).y().toInt()
        3 -> (r4_2.b.get() as u4_2).h().toInt()
        else -> (h5_2.b.get() as k5_2).g()
    }
}
