package app.ui.compose2;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import app.login.verification.ConfirmVerificationCodeWish;
import app.screen.ScreenPresenter;
import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.kyc.mobywatel.MobywatelViewModel;
import kyc.mobywatel.NavigateBackWish;
import kotlin.Unit;

/**
 * The action is picked by kind. Kind 2 returns a value instead of Unit, so callers depend on the
 * kind they pass.
 */
public final class SettingsClickAction
implements Function0 {
    public final int kind;
    public final Object target;

    public SettingsClickAction(int n10, Object object) {
        this.kind = n10;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        int n10 = this.kind;
        Object object = this.target;
        switch (n10) {
            // Kind 4 asks the presenter to confirm the typed code, and kind 3 sends the back action to
            // the Mobywatel view model.
            case 4: {
                ConfirmVerificationCodeWish resendCodeWish = ConfirmVerificationCodeWish.INSTANCE;
                ((ScreenPresenter)object).onWish(resendCodeWish);
                break;
            }
            case 3: {
                NavigateBackWish backWish = NavigateBackWish.INSTANCE;
                ((MobywatelViewModel)object).onWish(backWish);
                break;
            }
            case 2: {
                Context context = (Context)object;
                // Returns the private "env" preferences, since mode 0 is MODE_PRIVATE, instead of
                // Unit.
                return context.getSharedPreferences("env", 0);
            }
            // Kind 1 asks the TorriLin screen for the recipient step.
            case 1: {
                ((TorriLinActivity)object).getSortLoader().accept(app.torrilin.ChooseRecipientWish.INSTANCE);
                break;
            }
            // The subscription inputs (default) and coupon close (0) kinds stand in
            // SettingsClickActionOtherKinds.java, out of the build.
            default:
                throw new IllegalArgumentException("kind " + n10);
        }
        return Unit.INSTANCE;
    }
}
