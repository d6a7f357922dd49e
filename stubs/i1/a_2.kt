// Stand-in adapter for i1.a_2 (androidx.compose.ui.unit.Constraints): its accessors on the packed Long.
package i1

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic fun d(packed: Long): Boolean = Constraints(packed).hasBoundedHeight
    @JvmStatic fun e(packed: Long): Boolean = Constraints(packed).hasBoundedWidth
    @JvmStatic fun f(packed: Long): Boolean = Constraints(packed).hasFixedHeight
    @JvmStatic fun g(packed: Long): Boolean = Constraints(packed).hasFixedWidth
    @JvmStatic fun h(packed: Long): Int = Constraints(packed).maxHeight
    @JvmStatic fun i(packed: Long): Int = Constraints(packed).maxWidth
    @JvmStatic fun j(packed: Long): Int = Constraints(packed).minHeight
    @JvmStatic fun k(packed: Long): Int = Constraints(packed).minWidth
}
