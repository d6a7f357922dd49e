/*
 * Creates a new default value on each call, picked by kind. Kinds 0 and 1 give a fresh
 * PublishSubject, kind 2 gives an empty insertion-ordered set, and every other kind gives a
 * RoutingPresentationModel whose state is set to RoutingState.
 */
package app.elmelin

import app.routing.RoutingPresentationModel
import app.routing.RoutingState
import java.util.LinkedHashSet

class DefaultValueSupplier(@JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> io.reactivex.rxjava3.subjects.PublishSubject.create<Any>()
            1 -> io.reactivex.rxjava3.subjects.PublishSubject.create<Any>()
            2 -> LinkedHashSet<Any>()
            else -> {
                val pm = RoutingPresentationModel(RoutingState)
                pm.state = RoutingState
                pm
            }
        }
    }
}
