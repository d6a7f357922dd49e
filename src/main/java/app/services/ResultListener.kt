/*
 * Serves as one of several callbacks, choosing behaviour by kind and casting source to what each
 * method needs. c and onResult resume a stored continuation with a failure or with Unit, and d
 * looks up data among the elements H.j_2.n returns for classId.a. f builds an A5.s_2 from the
 * Context inside a DelegatingCallback's payload, get builds per kind, and p reports Progress.
 */
package app.services

import Ea.x_2

import Se.H_2
import Se.M_2

import android.content.Context
import android.os.Looper

import java.util.ArrayList

import app.api.A_2

class ResultListener(val kind: Int, val source: Any?) :
    B5.c_2<Any?>, Hd.b_2<Any>, Ef.j_2, L1.k<Void?, M1.a_2>, Td.e_2<Rd.b_2> {

    /**
     * The no-argument form uses kind 4, with a source built from the main Looper.
     */
    constructor() : this(4, D1.f_2.a(Looper.getMainLooper()))

    override fun c(e: M1.a_2) {
        val continuation = source as Xf.j_2<Any?>
        // When u() is false the failure is dropped, leaving the continuation untouched.
        if (continuation.u()) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun d(classId: rf.b_2): Ef.i_2? {
        // The first non-null result from an Ef.q_2 element wins; null comes back when none has
        // one.
        for (fragment in H.j_2.n(source as M_2, classId.a) as ArrayList<H_2>) {
            if (fragment is Ef.q_2) {
                val data: Ef.i_2? = fragment.K0().d(classId)
                if (data != null) {
                    return data
                }
            }
        }
        return null
    }

    override fun f(): Any? {
        val context = ((source as DelegatingCallback).payload as A5.i_2).b as Context
        return A5.s_2(context)
    }

    override fun get(): Any {
        return when (kind) {
            1 -> {
                val context = (source as Ma.c_2.c_3<*>).get() as Context
                x_2(context)
            }

            else -> {
                val dependency = (source as Ma.c_2.p_2<*>).get() as A_2
                w7.s_2(dependency)
            }
        }
    }

    override fun onResult(result: Void?) {
        val continuation = source as Xf.j_2<Any?>
        if (continuation.u()) {
            continuation.resumeWith(Result.success(Unit))
        }
    }

    override fun p(it: Rd.b_2) {
        (source as ac.d_2).handleState(ac.h_2.Progress)
    }
}
