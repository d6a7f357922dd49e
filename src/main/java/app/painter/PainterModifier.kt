/*
 * Sizes and draws a painter, scaling its intrinsic size with contentScale and placing it with
 * alignment. constrainSize turns incoming constraints into the ones x measures the child with, and
 * the four intrinsic methods reuse it when sizing to intrinsics. Drawing in v recomputes the
 * scaled size against the canvas size, translates to the aligned offset, draws, then undoes the
 * translation.
 */
package app.painter

import J0.H_2
import J0.J_2
import J0.L_2
import J0.d0_2
import J0.n_2
import L0.F_2
import L0.P_2
import L0.r_2
import L0.z_2
import androidx.compose.ui.e_2
import i1.a_2
import s0.f_2
import t0.K_2

class PainterModifier(
    var painter: y0.c_2,
    var sizeToIntrinsics: Boolean,
    var alignment: androidx.compose.ui.Alignment,
    var contentScale: androidx.compose.ui.layout.ContentScale,
    var alpha: Float,
    var colorFilter: K_2?
) : e_2.c_2(), z_2, r_2 {
    /**
     * False when sizing is off or the painter's intrinsic size equals the constant
     * 9205357640488583168L, which hasFiniteWidth and hasFiniteHeight also reject.
     */
    fun shouldSizeToIntrinsics(): Boolean =
        sizeToIntrinsics && painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L

    fun constrainSize(constraints: Long): Long {
        val hasBoundedWidth = a_2.e(constraints) && a_2.d(constraints)
        val hasBoundedHeight = a_2.g(constraints) && a_2.f(constraints)

        // The painter-based path runs only when the height checks fail and either intrinsic sizing
        // is on or the width checks fail; otherwise the input's a_2.i and a_2.h values are used.
        if ((shouldSizeToIntrinsics() || !hasBoundedWidth) && (!hasBoundedHeight)) {
            val intrinsicSize = painter.getIntrinsicSize_NH_jbRc()
            // A non-finite intrinsic axis falls back to a constraint value, so infinity or NaN
            // never reaches Math.round, which maps 12.5f to 13.
            val intrinsicWidth = if (hasFiniteWidth(intrinsicSize)) {
                Math.round(f_2.e(intrinsicSize))
            } else {
                a_2.k(constraints)
            }
            val intrinsicHeight = if (hasFiniteHeight(intrinsicSize)) {
                Math.round(f_2.c(intrinsicSize))
            } else {
                a_2.j(constraints)
            }
            val boundedSize = N5.b_2.d(
                Hf.l_2.u(intrinsicWidth, constraints).toFloat(),
                Hf.l_2.t(intrinsicHeight, constraints).toFloat()
            )
            val rawIntrinsic = painter.getIntrinsicSize_NH_jbRc()
            // When scaling, a non-finite intrinsic axis takes the bounded size on that axis before
            // contentScale computes its factor.
            val resultSize = if (shouldSizeToIntrinsics()) {
                val intrinsicForScale = N5.b_2.d(
                    if (!hasFiniteWidth(rawIntrinsic)) f_2.e(boundedSize) else f_2.e(rawIntrinsic),
                    if (!hasFiniteHeight(rawIntrinsic)) f_2.c(boundedSize) else f_2.c(rawIntrinsic)
                )

                // A zero bounded dimension short-circuits to size 0L without consulting
                // contentScale.
                if (f_2.e(boundedSize) == 0.0f || f_2.c(boundedSize) == 0.0f) {
                    0L
                } else {
                    val scaleFactor = contentScale.a(intrinsicForScale, boundedSize)
                    Af.a_2.p(intrinsicForScale, scaleFactor)
                }
            } else {
                boundedSize
            }
            return a_2.b(
                constraints,
                Hf.l_2.u(Math.round(f_2.e(resultSize)), constraints),
                0,
                Hf.l_2.t(Math.round(f_2.c(resultSize)), constraints),
                0, 10
            )
        }
        return a_2.b(
            constraints,
            a_2.i(constraints),
            0,
            a_2.h(constraints),
            0, 10
        )
    }

    /**
     * When sizing to intrinsics, returns the larger of the constrained painter width at this
     * height and the child's value, so the result is never below the child's; otherwise returns
     * the child's value.
     */
    override fun P_2.l(measurable: n_2, height: Int): Int {
        val won = if (shouldSizeToIntrinsics()) {
            val constrainSize = constrainSize(Hf.l_2.b(0, height, 7))
            val measuredIntrinsic = measurable.N(height)
            Math.max(a_2.k(constrainSize), measuredIntrinsic)
        } else {
            measurable.N(height)
        }
        return won
    }

    /**
     * Same pattern with width given: builds constraints from width and compares their a_2.j with
     * the child's value.
     */
    override fun P_2.q(measurable: n_2, width: Int): Int {
        val won = if (shouldSizeToIntrinsics()) {
            val constrainSize = constrainSize(Hf.l_2.b(width, 0, 13))
            val measuredIntrinsic = measurable.k0(width)
            Math.max(a_2.j(constrainSize), measuredIntrinsic)
        } else {
            measurable.k0(width)
        }
        return won
    }

    /**
     * Mirrors l but asks the child through P instead of N.
     */
    override fun P_2.s(measurable: n_2, height: Int): Int {
        val won = if (shouldSizeToIntrinsics()) {
            val constrainSize = constrainSize(Hf.l_2.b(0, height, 7))
            val measuredIntrinsic = measurable.P(height)
            Math.max(a_2.k(constrainSize), measuredIntrinsic)
        } else {
            measurable.P(height)
        }
        return won
    }

    /**
     * Mirrors q but asks the child through l instead of k0.
     */
    override fun P_2.t(measurable: n_2, width: Int): Int {
        val won = if (shouldSizeToIntrinsics()) {
            val constrainSize = constrainSize(Hf.l_2.b(width, 0, 13))
            val measuredIntrinsic = measurable.l(width)
            Math.max(a_2.j(constrainSize), measuredIntrinsic)
        } else {
            measurable.l(width)
        }
        return won
    }

    override fun toString(): String {
        return "PainterModifier(painter=$painter, sizeToIntrinsics=$sizeToIntrinsics, alignment=$alignment, alpha=$alpha, colorFilter=$colorFilter)"
    }

    companion object {
        @JvmStatic
        fun hasFiniteHeight(size: Long): Boolean {
            val kt_core = if (!f_2.b(size, 9205357640488583168L)) {
                f_2.c(size).let { k -> !k.isInfinite() && !k.isNaN() }
            } else {
                false
            }
            return kt_core
        }

        @JvmStatic
        fun hasFiniteWidth(size: Long): Boolean {
            val kt_core = if (!f_2.b(size, 9205357640488583168L)) {
                f_2.e(size).let { k -> !k.isInfinite() && !k.isNaN() }
            } else {
                false
            }
            return kt_core
        }
    }

    /**
     * Draws against the canvas size, not the measured constraints, so each non-finite intrinsic
     * axis takes the canvas size on that axis.
     */
    override fun F_2.v() {
        val intrinsicSize = painter.getIntrinsicSize_NH_jbRc()
        val painterHasFiniteWidth = hasFiniteWidth(intrinsicSize)
        val canvasScope = this.a
        val constrainIntrinsicSize = N5.b_2.d(
            if (painterHasFiniteWidth) f_2.e(intrinsicSize) else f_2.e(canvasScope.i()),
            if (hasFiniteHeight(intrinsicSize)) f_2.c(intrinsicSize) else f_2.c(canvasScope.i())
        )
        // A canvas with a zero dimension yields a zero scaled size instead of calling
        // contentScale.
        val scaledSize = if (f_2.e(canvasScope.i()) == 0.0f || f_2.c(canvasScope.i()) == 0.0f) {
            0L
        } else {
            val drawScale = contentScale.a(constrainIntrinsicSize, canvasScope.i())
            Af.a_2.p(constrainIntrinsicSize, drawScale)
        }
        val alignedPosition = alignment.a(
            A5.d_2.a(Math.round(f_2.e(scaledSize)), Math.round(f_2.c(scaledSize))),
            A5.d_2.a(Math.round(f_2.e(canvasScope.i())), Math.round(f_2.c(canvasScope.i()))),
            layoutDirection
        )
        // The alignment result packs x in the high 32 bits and y in the low 32, so (5 shl 32) or 7
        // gives x 5 and y 7.
        val alignedX = (alignedPosition shr 32).toInt()
        val alignedY = (alignedPosition and 4294967295L).toInt()
        val transform = canvasScope.b.a
        // Shift to the aligned position only while the painter draws.
        transform.f(alignedX.toFloat(), alignedY.toFloat())
        // The finally restores the translation even if drawing throws, so later drawing on this
        // canvas is not left offset.
        try {
            painter.draw_x_KDEd0(this, scaledSize, alpha, colorFilter)
        } finally {
            transform.f(-alignedX.toFloat(), -alignedY.toFloat())
        }
        t1()
    }

    override fun z1(): Boolean {
        return false
    }

    /**
     * The child is measured with the constrained constraints and placed at 0,0 in a layout of its
     * own measured size.
     */
    override fun x(scope: L_2, measurable: H_2, constraints: Long): J_2 {
        val measuredPlaceable = measurable.R(constrainSize(constraints))
        val width = measuredPlaceable.a_6
        val height = measuredPlaceable.b
        return scope.d0(width, height, emptyMap()) {
            d0_2.a_2.g(this, measuredPlaceable, 0, 0)
        }
    }
}
