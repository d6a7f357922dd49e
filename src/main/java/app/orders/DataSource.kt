package app.orders

import app.blik.BlikCodeValidation
import io.reactivex.rxjava3.core.Observable

/** Validates a typed BLIK code: six digits are a valid code, fewer digits too short. */
class DataSource {
    fun observe(code: String): Observable<BlikCodeValidation> = Observable.fromCallable {
        when {
            code.any { !it.isDigit() } -> BlikCodeValidation.Invalid
            code.length == CODE_LENGTH -> BlikCodeValidation.Valid(code)
            code.length < CODE_LENGTH -> BlikCodeValidation.TooShort
            else -> BlikCodeValidation.Invalid
        }
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
