/*
 * Rx predicate that lets only false values through, so subscribers react only when a switch
 * becomes unchecked.
 */
package app.subscription.ui

import io.reactivex.rxjava3.functions.Predicate

class IsUncheckedPredicate<T> : Predicate<Boolean> {

    override fun test(p1: Boolean): Boolean {
        return !p1
    }

    companion object {
        val instance = IsUncheckedPredicate<Any>()
    }
}
