package app.subscription.mapper

import io.reactivex.rxjava3.functions.Function
import app.error2.ErrorInfo
import app.mvi.ErrorContentEffect
import app.core.Either
import topup.wallet.TopUpWalletContent

class ResultStateMapper<T, R> : Function<Either<TopUpWalletContent, ErrorInfo>, MviResult> {
    override fun apply(response: Either<TopUpWalletContent, ErrorInfo>): MviResult {
        // Success carries the wallet content into a WalletDataEffect, and failure carries the
        // ErrorInfo into an error effect.
        return when (response) {
            is Either.Success -> MviResult.WalletDataEffect(response.value)
            is Either.Failure -> ErrorContentEffect(response.value)
        }
    }

}
