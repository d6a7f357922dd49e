/*
 * Passes every state except ValidatingLoadingState, so ValidateWish cannot close mid-validation.
 */
package app.verification.state

import io.reactivex.rxjava3.functions.Predicate

object NonEmptyStateFilter : Predicate<VerificationState> {
    override fun test(state: VerificationState): Boolean {
        return state !is ValidatingLoadingState
    }
}
