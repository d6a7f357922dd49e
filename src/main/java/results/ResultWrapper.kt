package results

import app.core.Either

/**
 * The last step of the mnp use cases: every result, success or mapped failure, passes through
 * wrap on its way to the caller, which gets it back unchanged.
 */
class ResultWrapper {
    fun <L, R> wrap(result: Either<L, R>): Either<L, R> = result
}
