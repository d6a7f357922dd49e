// Library code (Dagger providers, measurement internals) that the shrinker merged into
// PasswordResetRepository, moved here unchanged; the app's sendPasswordResetEmail stays there. This
// file stays out of the build (see README).
package app.services

import com.google.android.gms.internal.measurement.f0_2

class PasswordResetRepositoryLibraryCopies(val kind: Int, var service: Any?) : Hd.b_2<Any> {

    constructor() : this(3, null)

    constructor(component: A5.i_2?) : this(0, null) {
        // All providers below share this one context provider; each is wrapped through B5.b_2.a
        // before being passed on.
        val contextProvider = DelegatingCallback(0, component)
        val wrappedContextProvider = B5.b_2.a(ResultListener(0, contextProvider))
        val combinedProvider = B5.b_2.a(A5.r_2(contextProvider, wrappedContextProvider))
        val secondaryProvider = B5.b_2.a(A5.f_2(0, contextProvider))
        val assembledProvider = B5.b_2.a(A5.h_2(combinedProvider, secondaryProvider, contextProvider))
        service = B5.b_2.a(InsetsAdjuster(assembledProvider))
    }

    override fun get(): Any {
        return when (kind) {
            1 -> {
                val navigator = (service as Hd.c_2<*>).get() as Gb.g_2
                Gb.c_2(navigator)
            }

            else -> {
                val holder = f0_2(10)
                val dependency = (service as A7.k<*>).get() as za.b_2
                fa.e_2(holder, dependency)
            }
        }
    }
}
