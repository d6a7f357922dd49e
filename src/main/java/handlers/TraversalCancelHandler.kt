/*
 * A lambda switched by kind. Kind 0 records a matching TraversalNode in a shared ObjectRef and
 * chooses the traversal action, and any other kind calls cancel on its argument.
 */
package handlers

import L0.H0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import xg.c_2

public class TraversalCancelHandler(private val kind: Int, private val arg: Any) : Lambda<Any>(1), Function1<Any?, Any> {

    public override fun invoke(p1: Any?): Any {
        when(this.kind) {
            0 -> {
                val node = p1 as TraversalNode
                var result = H0_2.ContinueTraversal
                if (node.matches) {
                    (this.arg as Ref.ObjectRef<Any?>).element = node
                    // A match with skipSubtree gives SkipSubtreeAndContinueTraversal, while a node
                    // that does not match stays ContinueTraversal even when skipSubtree is set.
                    if (node.skipSubtree) {
                        result = H0_2.SkipSubtreeAndContinueTraversal
                    }
                }
                return result
            }
            else -> {
                (this.arg as c_2).cancel()
                return Unit
            }
        }
    }
}
