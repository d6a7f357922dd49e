package app.checkout;

import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity;

import kotlin.Unit;

import priceplan.PricePlanAction;

/**
 * ActionThunk's kinds other than 0, moved here unchanged; they need the price plan choice's details
 * subject, which its activity keeps private.
 */
final class ActionThunkOtherKinds {
    static Object invoke(int i, Object obj) {
        switch (i) {
            default:
                // Every other kind sends PricePlanAction to the activity's details state and
                // returns Unit.
                ChoosePricePlanActivity choosePricePlanActivity = (ChoosePricePlanActivity) obj;
                int i2 = ChoosePricePlanActivity.REQUEST_CODE;
                ((io.reactivex.rxjava3.subjects.PublishSubject) choosePricePlanActivity.detailsState.getValue()).h(PricePlanAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
