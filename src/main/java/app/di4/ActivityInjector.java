package app.di4;

import app.dashboard.DashboardFragment;
import app.soldero.SoldeRoFragment;
import com.soltevio.ui.login.password.RemindMePasswordActivity;
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity;
import com.soltevio.ui.main.MainActivity;
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import com.soltevio.ui.onboarding.OnboardingActivity;
import com.soltevio.ui.routing.RoutingActivity;
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity;

/**
 * Has one inject method per screen type, covering both activities and fragments. Names are all
 * distinct, so a new screen needs its own method. The argument type, not the name, identifies
 * which screen gets filled.
 */
public interface ActivityInjector {

    void injectMain(MainActivity activity);

    void injectSoldeRo(SoldeRoFragment fragment);

    void injectTopUpPackage(TopUpPackageActivity activity);

    void injectInviteCrewMember(InviteCrewMemberActivity activity);

    void injectInto(OnboardingActivity activity);

    void injectRouting(RoutingActivity activity);

    void injectDashboard(DashboardFragment fragment);

    void inject(MainActivity activity);

    void inject(TopUpPackageActivity activity);

    void inject(InviteCrewMemberActivity activity);

    void inject(OnboardingActivity activity);

    void inject(RoutingActivity activity);

    void injectRemindMePassword(RemindMePasswordActivity activity);

    void injectTwoFactorAuthentication(TwoFactorAuthenticationActivity activity);

    void inject(RemindMePasswordActivity activity);

    void inject(TwoFactorAuthenticationActivity activity);

    void injectBrowser(com.soltevio.ui.browser.BrowserActivity activity);

    void inject(com.soltevio.ui.browser.BrowserActivity activity);

    void injectFeature(widget.settings.WidgetConfigActivity activity);

    void inject(widget.settings.WidgetConfigActivity activity);

    /**
     * Takes a fragment from the widget dialog package, unlike the neighbouring activity targets.
     */
    void injectThemeDialog(widget.dialog.ThemeDialogFragment fragment);

    void inject(widget.dialog.ThemeDialogFragment fragment);

    void injectCouponCenter(com.soltevio.ui.coupons.CouponCenterActivity activity);

    void inject(com.soltevio.ui.coupons.CouponCenterActivity activity);
}
