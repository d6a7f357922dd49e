/*
 * Serializable presentation model holding the subscription context, change type, offer-type
 * options and a mutable state that starts as LoadingState.
 */
package app.session

import app.action.Action
import app.home.section.SubscriptionContext
import app.mvi.PresentationModel
import app.operator.MobileOperatorOfferType

data class MnpChooseOperatorPresentationModel(
  val context: SubscriptionContext,
  val changeType: Action.Change.ChangeType,
  val offerTypes: List<ContentState.ChooseOperatorData.SelectionOption<MobileOperatorOfferType>>,
  override var state: StoreAction = LoadingState,
) : PresentationModel<StoreAction>, java.io.Serializable {

  /**
   * The message defaults to empty, and because it is a constructor property, data-class equality
   * compares it.
   */
  data class DroplistItemNotSelectedException(override val message: String = "") : Exception()
}
