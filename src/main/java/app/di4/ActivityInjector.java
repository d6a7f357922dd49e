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
    void injectChoosePricePlan(ChoosePricePlanActivity activity);

    void injectMain(MainActivity activity);

    void injectTopUpWallet(TopUpWalletActivity activity);

    void injectMObywatelConfirmation(MObywatelIdentityConfirmationActivity activity);

    /**
     * injectFeature takes WidgetConfigActivity; the method name does not follow the screen name.
     */
    void injectFeature(WidgetConfigActivity activity);

    /**
     * injectScreen takes ProfileFragment, which is a fragment, not an activity.
     */
    void injectScreen(ProfileFragment fragment);

    void injectElmelinSummary(ElmelinSummaryActivity activity);

    void injectChat(ChatActivity activity);

    void injectDetail(DetailFragment fragment);

    void injectPaymentResultRouting(PaymentResultRoutingActivity activity);

    void injectManageRecurring(ManageRecurringFragment fragment);

    void injectTorriLin(TorriLinActivity activity);

    void injectSoldeRo(SoldeRoFragment fragment);

    void injectTopUpPackage(TopUpPackageActivity activity);

    void injectElviTia(ElviTiaActivity activity);

    void injectInviteCrewMember(InviteCrewMemberActivity activity);

    void injectMgmNotAvailable(MgmNotAvailableForOfferActivity activity);

    void injectRemindMePassword(RemindMePasswordActivity activity);

    void injectInvoicePreview(InvoicePreviewActivity activity);

    void injectManageRecurringSubscription(ManageRecurringSubscriptionActivity activity);

    void injectPaymentMethods(PaymentMethodsActivity activity);

    void injectDiscount(DiscountFragment fragment);

    void injectNotificationsSettings(NotificationsSettingsActivity activity);

    void injectSignIn(SignInFragment fragment);

    void injectTorriLinHistory(TorriLinHistoryActivity activity);

    void injectInto(OnboardingActivity activity);

    void injectMnpCancellation(MnpCancellationActivity activity);

    void injectInviteFromContacts(InviteFromContactsActivity activity);

    void injectBrowser(BrowserActivity activity);

    void injectTwoFactorAuthentication(TwoFactorAuthenticationActivity activity);

    void injectSubscription(SubscriptionFragment fragment);

    void injectBlikCode(BlikCodeActivity activity);

    void injectTopUpCheckout(TopUpCheckoutActivity activity);

    void injectCouponCenter(CouponCenterActivity activity);

    void injectRouting(RoutingActivity activity);

    void injectInvoices(InvoicesActivity activity);

    void injectSuspendRecurringSubscription(SuspendRecurringSubscriptionActivity activity);

    void injectYourCrewList(YourCrewListActivity activity);

    void injectPaymentSuccess(PaymentSuccessActivity activity);

    void injectInboxMessageDetails(InboxMessageDetailsActivity activity);

    void injectSubscriptionPage(SubscriptionPageFragment fragment);

    void injectBalance(BalanceActivity activity);

    void injectMnpChooseOperator(MnpChooseOperatorActivity activity);

    void injectUpdateRecurringSubscriptionSummary(UpdateRecurringSubscriptionSummaryActivity activity);

    /**
     * Takes a fragment from the widget dialog package, unlike the neighbouring activity targets.
     */
    void injectThemeDialog(ThemeDialogFragment fragment);

    void injectDashboard(DashboardFragment fragment);

    void injectProfileSubmenu(ProfileSubmenuActivity activity);

    /**
     * The same injections in the overloaded form that the screens and the component use; each
     * injectX above hands on to it.
     */
    void inject(ChoosePricePlanActivity activity);

    void inject(MainActivity activity);

    void inject(TopUpWalletActivity activity);

    void inject(MObywatelIdentityConfirmationActivity activity);

    void inject(ElmelinSummaryActivity activity);

    void inject(ChatActivity activity);

    void inject(PaymentResultRoutingActivity activity);

    void inject(TorriLinActivity activity);

    void inject(TopUpPackageActivity activity);

    void inject(ElviTiaActivity activity);

    void inject(InviteCrewMemberActivity activity);

    void inject(MgmNotAvailableForOfferActivity activity);

    void inject(RemindMePasswordActivity activity);

    void inject(InvoicePreviewActivity activity);

    void inject(ManageRecurringSubscriptionActivity activity);

    void inject(PaymentMethodsActivity activity);

    void inject(NotificationsSettingsActivity activity);

    void inject(TorriLinHistoryActivity activity);

    void inject(OnboardingActivity activity);

    void inject(MnpCancellationActivity activity);

    void inject(InviteFromContactsActivity activity);

    void inject(BrowserActivity activity);

    void inject(TwoFactorAuthenticationActivity activity);

    void inject(BlikCodeActivity activity);

    void inject(TopUpCheckoutActivity activity);

    void inject(CouponCenterActivity activity);

    void inject(RoutingActivity activity);

    void inject(InvoicesActivity activity);

    void inject(SuspendRecurringSubscriptionActivity activity);

    void inject(YourCrewListActivity activity);

    void inject(PaymentSuccessActivity activity);

    void inject(InboxMessageDetailsActivity activity);

    void inject(BalanceActivity activity);

    void inject(MnpChooseOperatorActivity activity);

    void inject(UpdateRecurringSubscriptionSummaryActivity activity);

    void inject(ProfileSubmenuActivity activity);
}
