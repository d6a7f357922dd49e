package app.ui.discount

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.lazy.LazyItemScope
import W.q1_2
import kotlin.Unit
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object DiscountItemSingletons {

    /**
     * The key and lambda are fixed, so each property here is one shared ComposableLambda for all readers.
     */
    val item: ComposableLambda = composableLambdaInstance(
        -1519987739,
        false,
        ItemLambda.instance
    )

    val itemTitle: ComposableLambda = composableLambdaInstance(
        -1938370763,
        false,
        ItemTitleLambda.instance
    )
}

/**
 * Content of a lazy list item.
 */
private class ItemLambda private constructor() : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * scope is never read, so every item renders the same DiscountsListItem with changed 0.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit {
        // The masked value must be exactly 16 for skipping to be possible. Changed 16 skips when
        // s() is true, while 0 or 17 always render.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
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
private class ItemTitleLambda private constructor() : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Only a changed value whose low two bits are 2 can reach v(). Values 0, 1 and 3 always
        // draw the icon.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            q1_2.c(
                R.e_2.a(),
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
