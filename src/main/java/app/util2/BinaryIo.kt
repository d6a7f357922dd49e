package app.util2

import app.scheduler.SchedulerProvider
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2

/**
 * The mode only picks which getter f reads. scheduler ignores it.
 */
class BinaryIo(@JvmField val mode: Int) : SchedulerProvider, I4.O_2 {

    /**
     * The content argument is not used. This constructor always gives mode 4, which getValue
     * treats like any mode other than 2.
     */
    constructor(content: Any?) : this(4)

    override fun f(): Any {
        // Only mode 2 reads e(). Every other mode reads t(). Both results are narrowed with
        // toInt().
        return when (mode) {
            2 -> (r4_2.b.get() as u4_2).e().toInt()
            else -> (r4_2.b.get() as u4_2).t().toInt()
        }
    }

    override fun scheduler(): io.reactivex.rxjava3.core.Scheduler {
        // Throws instead of returning null when the main-thread scheduler is unset.
        val scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread() ?: throw NullPointerException("scheduler == null")
        return scheduler
    }
}
