/*
 * Acts as one of several callbacks, picking its behaviour by the Int kind given to the constructor
 * and casting the single payload to whatever that behaviour needs. The secondary constructors fix
 * kind at 9, 7 or 3 and keep just one of their arguments as payload. b waits on report sending
 * once settings arrive, and g writes a request into a Parcel for a service. get and f hand out
 * provided values, n forwards events, and onFailure and onResponse resume a stored continuation
 * with the call's outcome.
 */
package app.services

import dagger.internal.Preconditions

import I4.E3_2
import I4.L0_2
import I4.f0_2
import I4.p3_2
import I4.x3_2

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import xg.z_2

class DelegatingCallback(val kind: Int, val payload: Any?) :
    B5.c_2<Any?>, E3_2, Hd.b_2<Any>, M4.h_2<Any?, Void>, j4.l_2<Any?, Any?>, xg.e_2<Any?> {

    /**
     * The client argument is dropped; only parameters is kept, and g later casts it to c4.a_2 in
     * its non-5 branch.
     */
    constructor(client: z4.i_2?, parameters: c4.a_2?) : this(9, parameters)

    constructor(navigator: Gb.g_2) : this(7, navigator)

    constructor(controller: Y5.n_2?, name: String?) : this(3, controller)

    override fun b(result: Any?): Task<Void> {
        val settings = result as g6.b_2?
        return if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            Tasks.forResult(null)
        } else {
            val controller = payload as Y5.n_2
            val reportsTask = Y5.p_2.a(controller.e)
            val crashlytics = controller.e
            // Tasks.whenAll finishes once both the reports task and the second task finish, and
            // fails if either fails.
            Tasks.whenAll(listOf(reportsTask, crashlytics.m.f(null, crashlytics.e.a)))
        }
    }

    override fun f(): Any? {
        val context = (payload as A5.i_2).b as Context
        return context
    }

    override fun g(client: Any?, completionSource: Any?) {
        when (kind) {
            5 -> {
                val gmsClient: k4.b_2 = client as m4.d_2
                val taskSource = completionSource as M4.i_2<Any?>?
                val service: B4.a_2 = gmsClient.A() as m4.a_2
                val parcel: Parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.e)
                val request = payload as k4.o_2?
                if (request == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    request.writeToParcel(parcel, 0)
                }
                // The recycle in finally returns the Parcel to its pool even when transact throws.
                try {
                    service.d.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                // Reached only when transact returned normally; the task source is then completed
                // with null.
                taskSource!!.a(null)
            }

            else -> {
                val gmsClient: k4.b_2 = client as z4.j_2
                val taskSource = completionSource as M4.i_2<Any?>?
                val callback = z4.f_2(taskSource)
                val service: z4.a_2 = gmsClient.A() as z4.v_2
                val parameters = payload as c4.a_2?
                val parcel: Parcel = service.S()
                parcel.writeStrongBinder(callback)
                z4.n_2.c(parcel, parameters)
                service.T(parcel, 1)
            }
        }
    }

    override fun get(): Any {
        return when (kind) {
            2 -> {
                val value = (payload as Na.b_2).a
                // Throws when the value is null instead of returning it.
                Preconditions.checkNotNullFromProvides(value)
                value
            }

            else -> {
                val repository = (payload as Db.o_2<*>).get() as v7.a_2
                s7.j_2(repository)
            }
        }
    }

    override fun n(appId: String?, eventName: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val scion = payload as p3_2
        // With a null or empty appId the event is not scheduled; a warning is logged through the
        // logger when l is set.
        if (empty) {
            val l12: L0_2? = scion.l
            if (l12 != null) {
                val logger: f0_2 = l12.i
                L0_2.d(logger)
                logger.g.b(eventName, "AppId not known when logging event")
            }
        } else {
            scion.l().u(x3_2(this, appId, eventName, params))
        }
    }

    override fun onFailure(call: xg.c_2<Any?>, t: Throwable) {
        (payload as Xf.j_2<Any?>).resumeWith(Result.failure(t))
    }

    override fun onResponse(call: xg.c_2<Any?>, response: z_2<Any?>?) {
        (payload as Xf.j_2<Any?>).resumeWith(Result.success(response))
    }
}
