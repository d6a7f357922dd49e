package app.session

import app.operator.MobileOperator
import app.operator.MobileOperatorOfferType
import java.io.Serializable

/**
 * Every state carries the same Data, so switching between plain, loading and error keeps the lists
 * and current selections.
 */
sealed interface ContentState : StoreAction {
  val data: Data

  data class Plain(
    override val data: Data,
  ) : ContentState

  data class PostContentLoading(
    override val data: Data,
  ) : ContentState

  data class ContentError(
    override val data: Data,
    val error: Throwable,
  ) : ContentState

  data class Data(
    val mobileOperators: List<SelectionOption<MobileOperator>>,
    val offerTypes: List<SelectionOption<MobileOperatorOfferType>>,
    val selectedMobileOperator: SelectionOption<MobileOperator>,
    val selectedOfferType: SelectionOption<MobileOperatorOfferType>,
  ) : Serializable {
    /**
     * Declared out, so NoneSelected fits any option type; Item stores a Serializable value rather
     * than T.
     */
    sealed interface SelectionOption<out T> : Serializable {
      data class Item<T>(val item: Serializable?) : SelectionOption<T>

      data object NoneSelected : SelectionOption<Nothing>
    }
  }
}
