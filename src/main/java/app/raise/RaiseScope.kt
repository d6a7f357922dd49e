package app.raise

import app.counter.CounterHolder
import app.either.Either
import java.util.concurrent.atomic.AtomicInteger

/**
 * [Raise] scope that turns a raised error into a [RaiseException] while the scope is active.
 */
internal class RaiseScope: Raise<Any> {

  /**
   * Holds the [AtomicInteger] whose value tells whether the scope is still active.
   */
  val raiseState = CounterHolder(4)

  /**
   * Sets the counter back to `0`, after which any raise counts as leaked.
   */
  fun reset() {
    (raiseState.counter as AtomicInteger).getAndSet(0)
  }

  /**
   * Returns the value of an [Either.Success] or raises the value of an [Either.Failure].
   */
  override fun <A> Either<Any?, A>.bind(): A =
    when (this) {
      is Either.Failure -> raise(value)
      is Either.Success -> value
    }

  /**
   * @throws RaiseException while the counter is not `0`, otherwise [LeakedRaiseException].
   */
  fun raise(e: Any?): Nothing {
    // Any non-zero counter value counts as active, because only a comparison with zero is made.
    // The thrown exception carries this scope along with the raised value.
    if ((raiseState.counter as AtomicInteger).get() != 0) throw RaiseException(e, this)
    else throw LeakedRaiseException(
      """'raise' or 'bind' was leaked outside of its context scope.
            |Make sure all calls to 'raise' and 'bind' occur within the lifecycle of nullable { }, either { } or similar builders.
            |
            |See Arrow documentation on 'Typed errors' for further information.
          """.trimMargin()
    )
  }
}
