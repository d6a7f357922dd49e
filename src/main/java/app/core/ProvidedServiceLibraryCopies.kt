// Compose animation-core's VectorizedSpringSpec (a finite vectorized spec handing each call on to a
// VectorizedFloatAnimationSpec of per-dimension spring animations) as the shrinker merged it into
// ProvidedService. The library holds the real one (its Animations objects are internal), so this file stays
// out of the build (see README).
package app.core

import z.C0_2
import z.D0_2
import z.s_2

internal class ProvidedServiceLibraryCopies(
    private val delegate: Any,
) : C0_2<s_2> {
    /**
     * The cast only checks the delegate type; the result is always false.
     */
    override fun a(): Boolean {
        delegate as D0_2<*>
        return false
    }

    override fun b(start: s_2, end: s_2, velocity: s_2): Long =
        (delegate as D0_2<s_2>).b(start, end, velocity)

    override fun d(time: Long, start: s_2, end: s_2, velocity: s_2): s_2 =
        (delegate as D0_2<s_2>).d(time, start, end, velocity)

    override fun e(start: s_2, end: s_2, velocity: s_2): s_2 =
        (delegate as D0_2<s_2>).e(start, end, velocity)

    override fun g(time: Long, start: s_2, end: s_2, velocity: s_2): s_2 =
        (delegate as D0_2<s_2>).g(time, start, end, velocity)

    /**
     * Uses Aa.f_2 when a vector is given, otherwise F.f_2.
     */
    constructor(primary: Float, secondary: Float, vector: s_2?) : this(
        D0_2<s_2>(
            if (vector != null) Aa.f_2(primary, secondary, vector) else F.f_2(primary, secondary),
        ),
    )
}
