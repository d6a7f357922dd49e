package app.offers

import Td.f_2
import elvitia.EmptyWish

/** Maps [kotlin.Unit] to [EmptyWish]. */
internal object UnitToEmptyMapper : f_2<Unit, EmptyWish> {
  /** Returns [EmptyWish]. */
  override fun apply(it: Unit): EmptyWish = EmptyWish
}
