// gms measurement's script interpreter callable (it sets the name in second to the value on the scope in
// first, T3.w_2, and returns that scope) as the shrinker merged it into FactoryAdapter. The library holds the
// real one (its interpreter classes are internal), so this file stays out of the build (see README).
package app.core

import com.google.android.gms.internal.measurement.J_2

class FactoryAdapterLibraryCopies(val first: Any?, val second: Any?) : J_2 {
    /**
     * Passes second as the name and returns the same target, so the result can be chained.
     */
    override fun a(p: com.google.android.gms.internal.measurement.p_2): T3.w_2 {
        val name = second as String
        val target = first as T3.w_2
        target.f(name, p)
        return target
    }
}
