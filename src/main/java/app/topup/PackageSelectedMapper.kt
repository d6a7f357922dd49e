/*
 * On checkout, turns the current content state into a one-item stream. That item is an AddPackage
 * basket action for the selected package and the screen's subscription, mapped to a checkout
 * navigation effect.
 */
package app.topup

import app.mvi.Effect
import app.topup2.BasketAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class PackageSelectedMapper(private val viewModel: TopUpPackageViewModel) :
    Function<ContentState, ObservableSource<out Effect>> {
    override fun apply(content: ContentState): ObservableSource<out Effect> {
        // Throws ClassCastException if the view model's presentation model is of another type.
        val model = viewModel.presentationModel as TopUpPackagePresentationModel
        val event = content.contentData.selectedPackage
        return Observable.just(
            BasketAction.AddPackage(
                subscriptionUuid = model.context.subscriptionUuid.uuid,
                packageId = event.id,
            )
        ).map(ContentToActionMapper)
    }

}
