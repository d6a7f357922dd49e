/*
 * A cancellation state carrying the ErrorInfo to show; two instances are equal exactly when their
 * errors are equal, and hashCode follows the error alone.
 */
package mnp.cancellation

import app.error2.ErrorInfo

class UnexpectedErrorState(val error: ErrorInfo) : CancellationState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnexpectedErrorState) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "UnexpectedError(error=$error)"
}
