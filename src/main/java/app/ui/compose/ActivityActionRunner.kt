package app.ui.compose

import com.soltevio.ui.torriLin.TorriLinActivity
import app.torrilin.HistoryWish
import app.mgm.CloseWish
import app.mgm3.LoadContent
import app.ui.discount.DiscountFragment
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity
import com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity
import app.topup.recurring.suspension.NavigateBackEvent

/**
 * Kind 1 is the data-sharing screen's history entry: it asks the screen's feature for the history;
 * kind 2 is the crew dashboard's crew menu item; kind 4 is the not-available-for-offer screen's close
 * button; kind 7 is the suspend screen's back.
 */
class ActivityActionRunner(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as TorriLinActivity).initialLoader.accept(HistoryWish)
            2 -> (target as DiscountFragment).crewClicks.accept(LoadContent)
            4 -> (target as MgmNotAvailableForOfferActivity).eventRelay.value.accept(CloseWish)
            7 -> (target as SuspendRecurringSubscriptionActivity).primarySource.value.accept(NavigateBackEvent)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
