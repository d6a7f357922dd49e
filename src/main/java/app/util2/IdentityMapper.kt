/*
 * An RxJava Function that returns its Either argument unchanged, with one shared instance typed
 * for Any.
 */
package app.util2

import io.reactivex.rxjava3.functions.Function
import app.core.Either

class IdentityMapper<T,R>: Function<Either<T,R>, Either<T,R>> {
    companion object {
        val instance = IdentityMapper<Any,Any>()
    }

    override fun apply(e: Either<T, R>): Either<T, R> {
        return e
    }

}
