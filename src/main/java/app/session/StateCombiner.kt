/*
 * Combines the fetched operator options and the current operator into the first content state,
 * taking the offer types and the kind of change from the owner's model; the selection being
 * changed starts as NoneSelection.
 */
package app.session

import app.action.Action.Change.ChangeType
import app.operator.CurrentMobileOperator
import app.operator.MobileOperator
import app.session.ContentState.ChooseOperatorData
import app.session.ContentState.ChooseOperatorData.SelectionOption
import app.session.ContentState.ChooseOperatorData.SelectionOption.SelectionItem

class StateCombiner(
    private val owner: OperatorSelectionViewModel
) : io.reactivex.rxjava3.functions.BiFunction<ArrayList<SelectionOption<MobileOperator>>,
    CurrentMobileOperator,
    ContentState> {
    override fun apply(
        mobileOperators: ArrayList<SelectionOption<MobileOperator>>,
        current: CurrentMobileOperator
    ): ContentState {
        val prevStateData = owner.model
        val prevState = owner.model
        return ContentState.PlainContentState(
                ChooseOperatorData(
                    mobileOperators,
                    prevState.offerTypes,
                    if (prevStateData.changeType == ChangeType.MobileOperatorChange)
                        SelectionOption.NoneSelection
                    else SelectionItem(current.mobileOperator),
                    if (prevStateData.changeType == ChangeType.OfferTypeChange)
                        SelectionOption.NoneSelection
                    else (owner.model.offerTypes.first {
                        // first throws NoSuchElementException when no offer type has the current
                        // key, which fails the load. Example: on an operator change the operator
                        // selection is NoneSelection while the offer type is matched from the
                        // current one.
                        it is SelectionItem && it.item.key == current.offerType
                    })
                )
            )
    }
}
