// Library internals as the shrinker merged them into ParcelableAdapter: kotlin-reflect's supertype
// neighbours of a class descriptor, datastore's corruption handler (its interface is internal to datastore)
// and a Play services client's remote call (writes the request parcel and transacts with the service).
// Nothing in the app calls them and the libraries hold the real ones, so this file stays out of the build
// (see README).
package app.analytics

import android.os.Parcel

internal class ParcelableAdapterLibraryCopies : Rf.a_2.c_2<Se.e_2>, U1.b_2<Any?>, j4.l_2<Any, Any> {
    val value: Any

    /**
     * Only the request is kept; the client argument is not stored.
     */
    constructor(client: v4.a_2, request: w4.r_2) {
        value = request
    }

    constructor(produceNewData: (U1.a_2) -> Any?) {
        value = produceNewData
    }


    // Collects the class descriptors of the direct supertypes, mapped where a mapping exists
    override fun a(current: Se.e_2): Iterable<Se.e_2> {
        val supertypes: Collection<If.E_2> = current.k().s()
        val neighbors = ArrayList<Se.e_2>()
        for (supertype in supertypes) {
            val declaration: Se.h_2? = supertype.M0().t()
            val original: Se.h_2? = declaration?.a()
            val classDescriptor: Se.e_2? = original as? Se.e_2
            var mapped: Se.e_2? = null
            if (classDescriptor != null) {
                // If no mapping is held or it has no entry, the descriptor itself is used. Supertypes whose
                // declaration is not a class are skipped.
                mapped = (value as? Re.p_2)?.f(classDescriptor) ?: classDescriptor
            }
            if (mapped != null) {
                neighbors.add(mapped)
            }
        }
        return neighbors
    }

    override fun b(exception: U1.a_2): Any? {
        return (value as (U1.a_2) -> Any?).invoke(exception)
    }

    override fun g(client: Any, source: Any) {
        val gmsClient: k4.b_2 = client as E4.Q0_2
        val completionSource = source as M4.i_2
        val callback = v4.b_2(completionSource)
        val service: E4.a_2 = gmsClient.A() as E4.S0_2
        // Both parcels come from the pool and are recycled in finally, even when transact or
        // readException throws.
        val data = Parcel.obtain()
        data.writeInterfaceToken(service.e)
        // Static field read; the result is not used
        E4.w_2.a
        data.writeStrongBinder(callback)
        val request = value as w4.r_2
        // The leading 1 follows the AIDL convention for a non-null parcelable argument, and it
        // must come right before the request body.
        data.writeInt(1)
        request.writeToParcel(data, 0)
        val reply = Parcel.obtain()
        try {
            service.d.transact(1, data, reply, 0)
            // Rethrows on this side any exception the remote end wrote into the reply.
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
