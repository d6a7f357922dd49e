/*
 * Builds the operator droplist by putting NoneSelection in front of one SelectionItem per
 * operator, in their order; three operators give four options, an empty list gives NoneSelection
 * alone.
 */
package app.session

import app.operator.MobileOperator
import app.session.ContentState.ChooseOperatorData.SelectionOption
import app.session.ContentState.ChooseOperatorData.SelectionOption.SelectionItem

class MobileOperatorListMapper(
    private val owner: OperatorSelectionViewModel
) : io.reactivex.rxjava3.functions.Function<List<MobileOperator>, ArrayList<SelectionOption<MobileOperator>>> {

    override fun apply(it: List<MobileOperator>) = arrayListOf<SelectionOption<MobileOperator>>(
        SelectionOption.NoneSelection,
        *it.map { operator -> SelectionItem(operator) }.toTypedArray()
    )
}
