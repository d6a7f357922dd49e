package app.di4;

import app.dashboard.DashboardFragment;
import app.detail.DetailFragment;
import app.soldero.SoldeRoFragment;
import app.profile4.ProfileFragment;
import app.signin.ui.SignInFragment;
import app.subscription.manage.ManageRecurringFragment;
import app.subscription.ui.SubscriptionFragment;
import app.subscription.ui.SubscriptionPageFragment;
import app.ui.discount.DiscountFragment;
import widget.dialog.ThemeDialogFragment;
import widget.settings.WidgetConfigActivity;
import com.soltevio.ui.elmelin.ElmelinSummaryActivity;
import com.soltevio.ui.browser.BrowserActivity;
import com.soltevio.ui.chat.ChatActivity;
import com.soltevio.ui.coupons.CouponCenterActivity;
import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.torriLin.history.TorriLinHistoryActivity;
import com.soltevio.ui.soldeRo.details.InboxMessageDetailsActivity;
import com.soltevio.ui.invoices.InvoicesActivity;
import com.soltevio.ui.invoices.preview.InvoicePreviewActivity;
import com.soltevio.ui.kyc.mobywatel.MObywatelIdentityConfirmationActivity;
import com.soltevio.ui.login.password.RemindMePasswordActivity;
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity;
import com.soltevio.ui.main.MainActivity;
import com.soltevio.ui.main.mgm.crew.YourCrewListActivity;
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity;
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import com.soltevio.ui.main.profile.subMenu.ProfileSubmenuActivity;
import com.soltevio.ui.mnp.cancellation.MnpCancellationActivity;
import com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity;
import com.soltevio.ui.onboarding.OnboardingActivity;
import com.soltevio.ui.payment.PaymentMethodsActivity;
import com.soltevio.ui.routing.RoutingActivity;
import com.soltevio.ui.topup.PaymentSuccessActivity;
import com.soltevio.ui.topup.balance.BalanceActivity;
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity;
import com.soltevio.ui.topup.checkout.blik.BlikCodeActivity;
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity;
import com.soltevio.ui.topup.offer.ElviTiaActivity;
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity;
import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity;
import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;
import com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity;
import com.soltevio.ui.topup.routing.PaymentResultRoutingActivity;
import com.soltevio.ui.topup.wallet.TopUpWalletActivity;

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
}
