/*
 * Maps a wallet content response to an effect: Success becomes UpdateContentEffect carrying the
 * content, and Failure becomes ErrorContentEffect carrying the error info.
 */
package app.subscription.mapper

import io.reactivex.rxjava3.functions.Function
import app.error2.ErrorInfo
import app.mvi.ErrorContentEffect
import app.core.Either
import topup.wallet.TopUpWalletContent
import app.mvi.Effect as MviResult

class ResultStateMapper : Function<Either<ErrorInfo, TopUpWalletContent>, MviResult> {
    override fun apply(response: Either<ErrorInfo, TopUpWalletContent>): MviResult {
        return when (response) {
            is Either.Success -> TopUpWalletPresenter.UpdateContentEffect(response.value)
            is Either.Failure -> ErrorContentEffect(response.error)
        }
    }

}
