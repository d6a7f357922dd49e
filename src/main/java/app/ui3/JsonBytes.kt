package app.ui3

import app.mvi.Store
import kotlinx.coroutines.flow.flowOf
import app.mvi.StoreDefaults
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.R5_2
import com.google.android.gms.internal.measurement.S5_2
import com.google.android.gms.internal.measurement.T4_2
import com.google.android.gms.internal.measurement.U4_2
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.internal.measurement.n5_2
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.TreeMap
import kotlinx.coroutines.flow.Flow

open class JsonBytes(val variant: Int): I4.O_2, com.google.gson.internal.ObjectConstructor<Any>, H3_2 {

    /**
     * Any variant other than 1 or 2 falls through to the n5_2 flag.
     */
    override fun f(): Any? = if (variant == 1)
        (S5_2.b.get() as R5_2).f()
    else if (variant == 2)
        (U4_2.b.get() as T4_2).f()
    else
        (n5_2.b.get() as m5_2).g()

    override fun construct(): Any {
        // A new empty map on every call, so callers never share state.
        return TreeMap<Any, Any>()
    }

    open fun buildSource(receiver: Any): Flow<*> {
        // The receiver must be a Store; any other type throws ClassCastException here.
        receiver as Store
        val defaults = StoreDefaults
        return flowOf(arrow.core.Ior.Left(defaults))
    }

}
