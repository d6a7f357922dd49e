package app.offers

import io.reactivex.rxjava3.functions.Function
import elvitia.LoadingState as EmptyWish

/** Maps [kotlin.Unit] to [EmptyWish]. */
internal object UnitToEmptyMapper : Function<Unit, EmptyWish> {
  /** Returns [EmptyWish]. */
  override fun apply(it: Unit): EmptyWish = EmptyWish
}
