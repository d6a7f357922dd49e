/*
 * Function that returns its Either argument unchanged.
 */
package app.mgm3

import app.core.Either
import io.reactivex.rxjava3.functions.Function

class ErrorToResultMapper : Function<Either<*, *>, Either<*, *>> {

    override fun apply(result: Either<*, *>) = result
}
