package app.services

import I4.L_2

import com.google.android.gms.internal.measurement.f0_2

class PasswordResetRepository(val kind: Int, var service: Any?) : Hd.b_2<Any> {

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

    suspend fun sendPasswordResetEmail(email: String?): Any {
        // The email is passed through L_2.c before the request is sent.
        val normalizedEmail = L_2.c(email)
        val result = (service as h8.c_2).sendPasswordResetMessage(normalizedEmail) as Z2.a_2<*, *>
        // An a_3 result is thrown as an exception; every other result is returned unchanged.
        if (result is Z2.a_2.a_3<*>) {
            throw z7.a_2.a(result.a as N7.a_2)
        }
        return result
    }
}
