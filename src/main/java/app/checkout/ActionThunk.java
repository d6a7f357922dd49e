package app.checkout;

import checkout.VerificationStageResult;

import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import priceplan.PricePlanAction;

/**
 * A zero-argument thunk whose switching_field decides how this_field is cast. A mismatched pair
 * throws ClassCastException.
 */
public final class ActionThunk implements Function0 {
    public final int switching_field;
    public final Object this_field;

    public ActionThunk(int i, Object obj) {
        this.switching_field = i;
        this.this_field = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        Object obj = this.this_field;
        switch (i) {
            case 0:
                // Kind 0 reads the current stage source value and wraps it as a verification
                // result.
                return new VerificationStageResult(((PaymentUseCase) obj).stageSource.get());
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
