/*
 * Wraps each offer-type selection from the view into a ChooseOfferTypeEffect, which ResultReducer
 * stores as the selected offer type.
 */
package app.session

import app.operator.MobileOperatorOfferType
import app.session.OperatorSelectionViewModel.ChooseOfferTypeEffect
import app.session.ContentState.ChooseOperatorData.SelectionOption

object ChooseOfferTypeMapper : io.reactivex.rxjava3.functions.Function<SelectionOption<MobileOperatorOfferType>, ChooseOfferTypeEffect> {
    override fun apply(it: SelectionOption<MobileOperatorOfferType>) = ChooseOfferTypeEffect(it)
}
