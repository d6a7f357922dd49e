package app.subscription.ui

import android.content.DialogInterface
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.events2.ContentLoader
import app.events2.NavigateToPromoCoreInfoWish
import app.events2.ShowTorriLinWish
import app.events2.ToolbarState
import app.events2.TopUpWalletWish
import app.helpers.ViewUtils.Companion.applyCardState
import app.rx.view.FlowDebouncer
import app.subscription.dashboard.ActionWish
import app.subscription.model.Dashboard
import app.ui.binding.WalletDetailBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Shows the non-recurring subscription's dashboard: its message card, data card, recurring offer
 * card, custom top-up button, GB sharing section, wallet and auto top-up section.
 */
class HeaderTitleContent(
    private val binding: WalletDetailBinding,
    private val state: Dashboard,
    private val fragment: SubscriptionFragment,
    private val owner: SubscriptionFragment,
) : (ConstraintSet) -> Unit {

    override fun invoke(c: ConstraintSet) {
        // A card's tap comes as the recurring dashboard's ActionWish (ViewUtils' kind 1); this screen takes its action.
        val cardTaps = PublishSubject.create<ActionWish>().also { taps -> taps.map { it.action }.subscribe(fragment.ioScheduler) }
        applyCardState(state.messages, binding.historyCard, binding.topCard, binding.balanceCard, c, cardTaps)
        UiHelpers.collectFlow(binding.infoBinding.root, SubscriptionCardBinder(state, binding, fragment), 1)
        UiHelpers.collectFlow(binding.headerBinding.root, { it.applyState(state, fragment) }, 1)

        val actionButton: View = binding.actionButton
        val customTopUp = state.customTopUp
        if (customTopUp == null) {
            UiHelpers.hideActionView(c, actionButton)
        } else {
            UiHelpers.showView(c, actionButton)
            actionButton.isEnabled = customTopUp.isEnabled
        }

        c.setVisibility(binding.contentFrame.id, if (state.torriLin == null) View.GONE else View.VISIBLE)
        binding.contentFrame.setOnClickListener { owner.uiScheduler.onNext(ShowTorriLinWish) }

        binding.walletSection.walletSection = state.wallet
        binding.walletSection.onPromoCoreInfoClick = { message -> owner.uiScheduler.onNext(NavigateToPromoCoreInfoWish(message)) }

        ComposeViewHelpers.applyConstraintState(state.taltaZoSection, binding.container, c)
    }
}

/**
 * The wishes of the card's views (the buttons, the recurring offer's switch as the user leaves it,
 * the sections) and what its cards and dialogs send; the message cards' actions at most one a
 * second. Read once the binding is set.
 */
class SubscriptionWishSource(private val fragment: SubscriptionFragment) : () -> Observable<Any> {
    override fun invoke(): Observable<Any> {
        val binding = fragment.binding
        val info = binding.infoBinding
        val toggle = binding.headerBinding.toggle
        return Observable.merge(
            listOf(
                FlowDebouncer.clicks(info.buyPackageView).map(SubscriptionFragment.EmptyResultMapper),
                FlowDebouncer.clicks(binding.dateText).map(SubscriptionFragment.ResultMapper),
                FlowDebouncer.clicks(toggle).map { toggle.isChecked }.map(SubscriptionFragment.BooleanToStateMapper),
                FlowDebouncer.clicks(binding.container).map(SubscriptionFragment.UnitMapper),
                FlowDebouncer.clicks(binding.headerBinding.sectionView).map(SubscriptionFragment.IdleStateMapper),
                FlowDebouncer.clicks(binding.actionButton).map<Any> { TopUpWalletWish },
                fragment.uiScheduler,
                Observable.merge(FlowDebouncer.clicks(info.messageButton), FlowDebouncer.clicks(info.messageLink))
                    .map(SubscriptionFragment.MessageMapper(fragment)),
                fragment.ioScheduler.throttleFirst(1000L, TimeUnit.MILLISECONDS).map(SubscriptionFragment.PurchaseMapper),
            )
        )
    }
}

/** The first confirm sheet's button: auto top-up is turned off. */
class DashboardUseCases(private val fragment: SubscriptionFragment) : () -> Unit {
    override fun invoke() = fragment.uiScheduler.onNext(ToolbarState)
}

/** The second confirm sheet's button: the recurring offer is turned off. */
class LoadContentWish(private val fragment: SubscriptionFragment) : () -> Unit {
    override fun invoke() = fragment.uiScheduler.onNext(ContentLoader)
}

/** The recurring offer's turn-off dialog's positive button. */
class DashboardWish2(private val fragment: SubscriptionFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = fragment.uiScheduler.onNext(ContentLoader)
}

/** The auto top-up's turn-off dialog's positive button. */
class TopUpWish(private val fragment: SubscriptionFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = fragment.uiScheduler.onNext(ToolbarState)
}

/** A dialog's negative button only closes the dialog, which the dialog does itself. */
class NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}

/** A dismissed dialog is no longer one that onStop has to close. */
class DismissListener(private val fragment: SubscriptionFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        fragment.activeDialogs.remove(dialog as android.app.Dialog)
    }
}
