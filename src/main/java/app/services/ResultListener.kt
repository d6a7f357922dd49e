package app.services

import Ea.x_2

import android.content.Context
import android.os.Looper

import app.api.A_2

class ResultListener(val kind: Int, val source: Any?) :
    B5.c_2<Any?>, dagger.internal.Factory<Any>, io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {

    /**
     * Kind 4 holds a handler built on the main looper.
     */
    constructor() : this(4, D1.f_2.a(Looper.getMainLooper()))

    override fun f(): Any? {
        // The source must be a DelegatingCallback whose payload is an A5.i_2.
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

    override fun accept(it: io.reactivex.rxjava3.disposables.Disposable) {
        (source as ac.d_2).handleState(ac.h_2.Progress)
    }
}
