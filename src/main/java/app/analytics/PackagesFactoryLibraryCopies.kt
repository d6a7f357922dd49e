// Play services measurement's scion component accessors (context, clock, config, settings, utils,
// logger, scheduler of its internal service) as the shrinker merged them into PackagesFactory. Nothing in
// the app calls them and play-services-measurement-impl in the build holds the real ones, so this file
// stays out of the build (see README).
package app.analytics

import android.content.Context

internal class PackagesFactoryLibraryCopies : I4.p1_2 {
    val id: Int
    val value: Any

    /**
     * The service goes through k4.l_2.i before it is stored.
     */
    constructor(service: I4.L0_2) {
        id = 3
        k4.l_2.i(service)
        value = service
    }


    fun getNavigator(): I4.e_2 {
        return (value as I4.L0_2).g
    }

    fun getHeader(): I4.r0_2 {
        val header = (value as I4.L0_2).h
        I4.L0_2.b(header)
        return header
    }

    fun getFooter(): I4.F3_2 {
        val footer = (value as I4.L0_2).l
        I4.L0_2.b(footer)
        return footer
    }

    override fun f(): Context {
        return (value as I4.L0_2).a
    }

    override fun g(): p4.b_2 {
        return (value as I4.L0_2).n
    }

    fun refreshNotifier() {
        val notifier = (value as I4.L0_2).j
        I4.L0_2.d(notifier)
        notifier.h()
    }

    override fun i(): Fd.o_2 {
        return (value as I4.L0_2).f
    }

    override fun k(): I4.f0_2 {
        val drawer = (value as I4.L0_2).i
        I4.L0_2.d(drawer)
        return drawer
    }

    override fun l(): I4.I0 {
        val notifier = (value as I4.L0_2).j
        I4.L0_2.d(notifier)
        return notifier
    }
}
