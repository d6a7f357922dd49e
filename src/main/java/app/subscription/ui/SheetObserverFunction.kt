/*
 * Connects a bottom sheet's Boolean stream to the fragment's sheet wishes. Only false values pass,
 * each becomes a SheetUncheckedWish, and sheetWishesHolder.value receives them. A PackagesFactory
 * built with kind 6 and the dialog receives the subscription when it starts.
 */
package app.subscription.ui

import app.subscription.dashboard.SheetUncheckedWish
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.core.Observable

class SheetObserverFunction(
    private val receiver: SubscriptionFragment2
) : Function2<BottomSheetDialog, Observable<Boolean>, Unit> {

    override fun invoke(dialog: BottomSheetDialog, observable: Observable<Boolean>) {
        val wish = SheetUncheckedWish
        val fragment = this.receiver
        val factory = PackagesFactory(6, dialog)
        observable
            .filter(IsUncheckedPredicate.instance)
            .doOnSubscribe(factory)
            .map(ConstantMapper<Boolean, SheetUncheckedWish>(wish))
            .subscribe(fragment.sheetWishesHolder.value)
    }
}
