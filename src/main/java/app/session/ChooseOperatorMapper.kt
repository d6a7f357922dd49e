/*
 * Wraps each operator selection from the view into a ChooseOperatorEffect, which ResultReducer
 * copies into the selected operator.
 */
package app.session

import app.operator.MobileOperator
import app.session.OperatorSelectionViewModel.ChooseOperatorEffect
import app.session.ContentState.ChooseOperatorData.SelectionOption

object ChooseOperatorMapper : io.reactivex.rxjava3.functions.Function<SelectionOption<MobileOperator>, ChooseOperatorEffect> {
    override fun apply(it: SelectionOption<MobileOperator>) = ChooseOperatorEffect(it)
}
