/*
 * Runs one of two actions picked by the kind fixed at construction. Kind 0 sends CloseScreenWish
 * to a CouponsViewModel and returns Unit. Every other kind treats target as a SubscriptionFragment
 * and returns one Observable that merges the fragment's view clicks and relay subjects into a
 * single event stream.
 */
package app.ui.compose2;

import android.content.Context;
import app.coupon.effect.CloseScreenWish;
import app.rx.RxExtensions;
import app.subscription.ui.BooleanToStateMapper;
import app.subscription.ui.EmptyResultMapper;
import app.subscription.ui.FalseStateMapper;
import app.subscription.ui.IdleStateMapper;
import app.subscription.ui.MessageMapper;
import app.subscription.ui.PurchaseMapper;
import app.subscription.ui.ResultMapper;
import app.subscription.ui.SubscriptionFragment;
import app.subscription.ui.UnitMapper;
import app.ui.binding.HeaderBinding;
import app.ui.binding.InfoBinding;
import app.ui.binding.WalletDetailBinding;
import app.util2.CheckedMapper;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.soltevio.ui.coupons.CouponsViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/** The kinds of SettingsClickAction that other screens use, moved here unchanged. */
final class SettingsClickActionOtherKinds {
    public final int kind;
    /**
     * Its type depends on kind: a CouponsViewModel for 0, a SubscriptionFragment otherwise; a
     * mismatch makes the cast in invoke throw ClassCastException.
     */
    public final Object target;

    SettingsClickActionOtherKinds(int n10, Object object) {
        this.kind = n10;
        this.target = object;
    }

    public final Object invoke() {
        int n10 = this.kind;
        Object object = this.target;
        switch (n10) {
            default: {
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment)object;
                // Every view source below comes from this one binding, so the stream is tied to
                // the views bound when invoke runs.
                WalletDetailBinding walletDetailBinding = subscriptionFragment.getBinding();
                InfoBinding infoBinding = walletDetailBinding.infoBinding;
                io.reactivex.rxjava3.internal.operators.observable.ObservableMap infoClicks = RxExtensions.clicks(infoBinding.detailsButton).k(EmptyResultMapper.INSTANCE);
                io.reactivex.rxjava3.internal.operators.observable.ObservableMap dateClicks = RxExtensions.clicks(walletDetailBinding.dateText).k(ResultMapper.INSTANCE);
                HeaderBinding headerBinding = walletDetailBinding.headerBinding;
                SwitchMaterial toggleSwitch = headerBinding.toggleSwitch;
                // Eleven sources: clicks on the details button, date text, container, back and
                // close buttons, the toggle switch, the message button and link merged into one,
                // the events relay, and the retry, purchase and dismiss relays.
                Iterable iterable = (Iterable)CollectionsKt.listOf(new io.reactivex.rxjava3.core.Observable[]{infoClicks, dateClicks,
                        new V6.a_2(toggleSwitch).k(new CheckedMapper(0, toggleSwitch)).k(BooleanToStateMapper.INSTANCE), RxExtensions.clicks(walletDetailBinding.container).k(UnitMapper.INSTANCE),
                        RxExtensions.clicks(headerBinding.backButton).k(FalseStateMapper.INSTANCE), RxExtensions.clicks(headerBinding.closeButton).k(IdleStateMapper.INSTANCE), (io.reactivex.rxjava3.subjects.PublishSubject)subscriptionFragment.eventsRelay.getValue(),
                        io.reactivex.rxjava3.core.Observable.merge(RxExtensions.clicks(infoBinding.messageButton), RxExtensions.clicks(infoBinding.messageLink)).k(new MessageMapper<>(subscriptionFragment)),
                        RxExtensions.throttled((io.reactivex.rxjava3.subjects.PublishSubject)subscriptionFragment.retryRelay.getValue(), 1000L),
                        RxExtensions.throttled((io.reactivex.rxjava3.subjects.PublishSubject)subscriptionFragment.purchaseRelay.getValue(), 1000L).k(PurchaseMapper.INSTANCE),
                        RxExtensions.throttled((io.reactivex.rxjava3.subjects.PublishSubject)subscriptionFragment.dismissRelay.getValue(), 1000L)});
                // flatMap with identity and Integer.MAX_VALUE subscribes to every source at once,
                // so events from all eleven interleave in arrival order; an error from any source
                // ends the merged stream.
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable<>(iterable).flatMap(io.reactivex.rxjava3.internal.functions.Functions.identity(), Integer.MAX_VALUE);
            }
            // Kind 0 closes the coupon screen.
            case 0: {
                // This branch has no return of its own; it leaves the switch and returns Unit.
                CloseScreenWish closeScreenWish = CloseScreenWish.INSTANCE;
                ((CouponsViewModel)object).process(closeScreenWish);
            }
        }
        return Unit.INSTANCE;
    }
}
