/*
 * Three content variants (plain, post-loading and error) each carry one ChooseOperatorData, and
 * because they are StoreAction subtypes they can be held as presentation state.
 */
package app.session

import app.operator.MobileOperator
import app.operator.MobileOperatorOfferType
import java.io.Serializable

sealed interface ContentState : StoreAction {
  val data: ChooseOperatorData

  data class PlainContentState(
    override val data: ChooseOperatorData,
  ) : ContentState

  data class PostLoadingContentState(
    override val data: ChooseOperatorData,
  ) : ContentState

  data class ContentError(
    override val data: ChooseOperatorData,
    val error: Throwable,
  ) : ContentState

  /**
   * Serializable so it can sit inside the serializable presentation model, and a missing choice is
   * NoneSelection rather than null.
   */
  data class ChooseOperatorData(
    val mobileOperators: List<SelectionOption<MobileOperator>>,
    val offerTypes: List<SelectionOption<MobileOperatorOfferType>>,
    val selectedMobileOperator: SelectionOption<MobileOperator>,
    val selectedOfferType: SelectionOption<MobileOperatorOfferType>,
  ) : Serializable {
    /**
     * Declared out, so NoneSelection fits any option type.
     */
    sealed interface SelectionOption<out T> : Serializable {
      data class SelectionItem<T>(val item: T) : SelectionOption<T>

      data object NoneSelection : SelectionOption<Nothing>
    }
  }
}
