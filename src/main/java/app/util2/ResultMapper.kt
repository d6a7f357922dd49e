package app.util2

import io.reactivex.rxjava3.functions.Function

/** Hands a BLIK checkout's outcome on as it is, typed as the outcome that its screen reads. */
object ResultMapper : Function<Any, Any> {
    override fun apply(outcome: Any): Any = outcome
}
