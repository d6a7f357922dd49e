/*
 * Handles one confirm click paired with the current state. It emits CloseEffect first, then one
 * update outcome: when both an operator and an offer type are selected it runs the operator update
 * and maps its result, turning any error into UpdateMobileOperatorError; otherwise it emits
 * UpdateMobileOperatorNoSelectedItem.
 */
package app.session

import kotlinx.coroutines.rx3.rxSingle
import app.mapping.UpdateResultMapper
import app.mvi.CloseEffect
import app.mvi.Effect
import app.operator.CurrentMobileOperator
import app.rx.RxSchedulers as ObservableConverters
import app.rx.RxSchedulers as SingleSchedulers
import app.session.OperatorSelectionViewModel.UpdateMobileOperatorResult
import app.session.ContentState.ChooseOperatorData.SelectionOption.SelectionItem
import mnp.MnpUpdateOperatorUseCase

class LoadOperatorsFunction(
    private val owner: OperatorSelectionViewModel
) : io.reactivex.rxjava3.functions.Function<Pair<*, *>, io.reactivex.rxjava3.core.Observable<Effect>> {

    override fun apply(it: Pair<*, *>): io.reactivex.rxjava3.core.Observable<Effect> {
        // The second element must be a ContentState; its data is captured here and carried by
        // every outcome, so errors report the selections made at click time.
        val data = (it.second as ContentState).data
        val closeEffect = io.reactivex.rxjava3.core.Observable.just<Effect>(CloseEffect)
        val selectedMobileOperator = data
            .selectedMobileOperator
        val selectedOfferType = data
            .selectedOfferType
        val updateResult: io.reactivex.rxjava3.core.Observable<out Effect> =
            if (selectedMobileOperator is SelectionItem
                && selectedOfferType is SelectionItem
            ) {
                // The offer type contributes only its key, the operator its whole item; the
                // context is read from the owner's model on each click.
                val params = MnpUpdateOperatorUseCase.Params(
                    owner.model.context,
                    CurrentMobileOperator(
                        selectedOfferType.item.key,
                        selectedMobileOperator.item
                    )
                )
                val dependencies = owner.serviceDependencies
                val updateSingle = rxSingle { updateMobileOperator(dependencies, params) }
                val dispatcher = dependencies.repository
                val results = ObservableConverters.toObservable(
                    dispatcher,
                    SingleSchedulers.subscribeOn(dispatcher, updateSingle),
                    "toObservable(...)"
                ).map(UpdateResultMapper(1, data))
                io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn(results, MobileOperatorErrorMapper(data))
            } else {
                io.reactivex.rxjava3.core.Observable.just(
                    UpdateMobileOperatorResult.UpdateMobileOperatorNoSelectedItem(data)
                )
            }
        // concat keeps CloseEffect ahead of the outcome, so the reducer moves to the post-loading
        // state before any result arrives.
        return io.reactivex.rxjava3.core.Observable.concat(closeEffect, updateResult)
    }
}
