/*
 * A single one-argument lambda whose kind picks the work. Kind 0 stores a TraversalNode that both
 * matches and has skipSubtree set into a shared ObjectRef. Kind 1 passes a float read from its
 * argument to the parameter. Any other kind maps a packed value through a function.
 */
package handlers

import i1.j_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import t0.W_2
import z.n0_2

public class MappingFunction(private val kind: Int, private val arg: Any) :
    Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Kind 2 reaches the else branch, so the given function transforms the packed value.
     */
    public constructor(function: Function1<Int, Int>) : this(2, function)

    public override fun invoke(p1: Any?): Any {
        when(this.kind) {
            0 -> {
                val recordScope = p1 as TraversalNode
                if (recordScope.skipSubtree && recordScope.matches) {
                    (this.arg as Ref.ObjectRef<Any?>).element = recordScope
                }
                // Returns true whether or not the node was stored.
                return true
            }
            1 -> {
                (p1 as W_2).a(((this.arg as n0_2.d_2).h.getValue() as Number).toFloat())
                return Unit
            }
            else -> {
                // The upper 32 bits of the packed value are passed to the function; the result becomes the first coordinate
                return i1.h_2(A4.h_2.a(
                    ((this.arg as Function1<Any?, Any?>).invoke(
                            ((p1 as j_2).a shr 32).toInt()
                        ) as Number).toInt(), 0))
            }
        }
    }
}
