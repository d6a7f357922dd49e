/*
 * Rx map function that ignores its Boolean input and always returns the SheetUncheckedWish it was
 * built with.
 */
package app.subscription.ui

import app.subscription.dashboard.SheetUncheckedWish
import io.reactivex.rxjava3.functions.Function

class ConstantMapper<T, R>(
    private val value: SheetUncheckedWish
) : Function<Boolean, SheetUncheckedWish> {

    override fun apply(p1: Boolean): SheetUncheckedWish {
        return this.value
    }
}
