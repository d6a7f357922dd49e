/*
 * Holds two shared a_2 values under fixed keys. item wraps ItemLambda, which renders
 * DiscountsListItem, and itemTitle wraps ItemTitleLambda, which draws Icons.Filled.MoreVert tinted
 * with resource colour 2131100457.
 */
package app.ui.discount

import Ce.p_2
import Ce.q_2
import F.c_2
import W.q1_2
import Z.k
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import h0.a_2

object DiscountItemSingletons {

    val item: a_2 = a_2(
        -1519987739,
        false,
        ItemLambda.instance
    )

    val itemTitle: a_2 = a_2(
        -1938370763,
        false,
        ItemTitleLambda.instance
    )
}

/**
 * Content of a lazy list item.
 */
private class ItemLambda private constructor() : q_2<c_2, k, Int, Unit> {
    override fun b(scope: c_2, composer: k, changed: Int): Unit {
        // v() replaces DiscountsListItem only when changed and 0x11 equals 16 and s() returns
        // true. The scope argument is never read.
        if ((changed and 0x11) == 16 && composer.s()) {
            composer.v()
        } else {
            DiscountsListItem(0, composer)
        }
        return Unit
    }

    companion object {
        val instance = ItemLambda()
    }
}

/**
 * Icon tinted with a color resource.
 */
private class ItemTitleLambda private constructor() : p_2<k, Int, Unit> {
    override fun invoke(composer: k, changed: Int): Unit {
        // This lambda has no parameters of its own, so the test uses mask 3. Only a value of 2
        // together with s() returning true skips the icon call.
        if ((changed and 3) == 2 && composer.s()) {
            composer.v()
        } else {
            q1_2.c(
                Icons.Filled.MoreVert,
                null,
                null,
                Q0.b_2.a(2131100457, composer),
                composer,
                48,
                4
            )
        }
        return Unit
    }

    companion object {
        val instance = ItemTitleLambda()
    }
}
