/*
 * Declares the member-injection entry points for the app's activities and fragments: an
 * implementer receives a screen that already exists and fills in its dependencies. Most screen
 * types can be reached through two methods, a descriptively named one such as injectChat and an
 * overload of inject that takes the same type, so an implementer has to supply both and callers
 * may use either. A few types have only one entry point, which is either a named method or an
 * inject overload. Because inject is overloaded, the compiler chooses the method from the
 * argument's declared type, not from its runtime class.
 */
package app.di4;

import app.dashboard.DashboardFragment;
import app.detail.DetailFragment;
import app.subscription.manage.ManageRecurringFragment;
import app.soldero.SoldeRoFragment;
import com.soltevio.ui.login.password.RemindMePasswordActivity;
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity;
import com.soltevio.ui.main.MainActivity;
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity;
import com.soltevio.ui.onboarding.OnboardingActivity;
import com.soltevio.ui.routing.RoutingActivity;
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity;
import com.soltevio.ui.topup.offer.ElviTiaActivity;

public interface ActivityInjector {

    /**
     * Named entry point for MainActivity; the overload inject(MainActivity) further down takes the
     * same type, and an implementer must provide both.
     */
    void injectMain(MainActivity activity);

    /**
     * SoldeRoFragment has only this named entry point; no inject overload accepts it.
     */
    void injectSoldeRo(SoldeRoFragment fragment);

    void injectTopUpPackage(TopUpPackageActivity activity);

    void injectInviteCrewMember(InviteCrewMemberActivity activity);

    /**
     * The onboarding screen's named entry point is injectInto rather than a name built from the
     * screen; inject(OnboardingActivity) is its overload.
     */
    void injectInto(OnboardingActivity activity);

    void injectRouting(RoutingActivity activity);

    /**
     * DashboardFragment, like the discount fragment below, can only be injected through its named
     * method.
     */
    void injectDashboard(DashboardFragment fragment);

    /**
     * The parameter type is written fully qualified and is the only type here from the
     * app.ui.discount package.
     */
    void injectDiscount(app.ui.discount.DiscountFragment fragment);

    void inject(MainActivity activity);

    void inject(TopUpPackageActivity activity);

    void injectElviTia(ElviTiaActivity activity);

    void inject(ElviTiaActivity activity);

    void inject(InviteCrewMemberActivity activity);

    void inject(OnboardingActivity activity);

    void inject(RoutingActivity activity);

    void injectRemindMePassword(RemindMePasswordActivity activity);

    void injectTwoFactorAuthentication(TwoFactorAuthenticationActivity activity);

    void inject(RemindMePasswordActivity activity);

    void inject(TwoFactorAuthenticationActivity activity);


    /**
     * Inbox message details can be reached both through this named method and through the inject
     * overload on the next line.
     */
    void injectInboxMessageDetails(com.soltevio.ui.soldeRo.details.InboxMessageDetailsActivity activity);

    void inject(com.soltevio.ui.soldeRo.details.InboxMessageDetailsActivity activity);
    /**
     * BrowserActivity pairs injectBrowser with the inject overload below it.
     */
    void injectBrowser(com.soltevio.ui.browser.BrowserActivity activity);

    void inject(com.soltevio.ui.browser.BrowserActivity activity);

    void injectCouponCenter(com.soltevio.ui.coupons.CouponCenterActivity activity);

    void inject(com.soltevio.ui.coupons.CouponCenterActivity activity);

    /**
     * The widget configuration screen's named entry point is injectFeature; its overload follows.
     */
    void injectFeature(widget.settings.WidgetConfigActivity activity);

    void inject(widget.settings.WidgetConfigActivity activity);

    /**
     * ProfileFragment's named entry point is injectScreen.
     */
    void injectScreen(app.profile4.ProfileFragment fragment);

    void inject(app.profile4.ProfileFragment fragment);

    void injectProfileSubmenu(com.soltevio.ui.main.profile.subMenu.ProfileSubmenuActivity activity);

    void inject(com.soltevio.ui.main.profile.subMenu.ProfileSubmenuActivity activity);

    void injectLoginTypeChooser(com.soltevio.ui.login.typechooser.LoginTypeChooserActivity activity);

    void inject(com.soltevio.ui.login.typechooser.LoginTypeChooserActivity activity);

    void injectCredentialsLogin(com.soltevio.ui.login.credentials.CredentialsLoginActivity activity);

    void inject(com.soltevio.ui.login.credentials.CredentialsLoginActivity activity);

    void injectThemeDialog(widget.dialog.ThemeDialogFragment fragment);

    void inject(widget.dialog.ThemeDialogFragment fragment);
    /**
     * InvoicesActivity and InvoicePreviewActivity each have a named method followed by its
     * overload.
     */
    void injectInvoices(com.soltevio.ui.invoices.InvoicesActivity activity);

    void inject(com.soltevio.ui.invoices.InvoicesActivity activity);

    void injectInvoicePreview(com.soltevio.ui.invoices.preview.InvoicePreviewActivity activity);

    void inject(com.soltevio.ui.invoices.preview.InvoicePreviewActivity activity);

    /**
     * SubscriptionFragment2 has only an inject overload and no named method, unlike
     * SubscriptionFragment, which has both.
     */
    void inject(app.subscription.ui.SubscriptionFragment2 fragment);

    void injectSubscription(app.subscription.ui.SubscriptionFragment fragment);

    /**
     * DetailFragment and ManageRecurringFragment below each have a single named entry point and no
     * overload.
     */
    void injectDetail(DetailFragment fragment);

    void injectManageRecurring(ManageRecurringFragment fragment);

    void inject(app.subscription.ui.SubscriptionFragment fragment);

    /**
     * For the operator-choice screen, the named method and its inject overload are separated by
     * the PaymentSuccessActivity pair.
     */
    void injectMnpChooseOperator(com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity activity);

    void injectPaymentSuccess(com.soltevio.ui.topup.PaymentSuccessActivity activity);

    void inject(com.soltevio.ui.topup.PaymentSuccessActivity activity);

    void inject(com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity activity);

    /**
     * InfoBannerDetailsActivity and NewFeatureBriefActivity on the next line can be reached only
     * through inject overloads.
     */
    void inject(com.soltevio.ui.infoBanner.InfoBannerDetailsActivity activity);

    void inject(com.soltevio.ui.newFeatureBrief.NewFeatureBriefActivity activity);

    void injectMgmNotAvailable(MgmNotAvailableForOfferActivity activity);

    void inject(MgmNotAvailableForOfferActivity activity);

    void injectMnpCancellation(com.soltevio.ui.mnp.cancellation.MnpCancellationActivity activity);

    void inject(com.soltevio.ui.mnp.cancellation.MnpCancellationActivity activity);

    /**
     * The named method for the identity confirmation screen and its inject overload are declared
     * apart, with the TorriLin pairs between them.
     */
    void injectMObywatelConfirmation(com.soltevio.ui.kyc.mobywatel.MObywatelIdentityConfirmationActivity activity);

    void injectTorriLin(com.soltevio.ui.torriLin.TorriLinActivity activity);

    void inject(com.soltevio.ui.torriLin.TorriLinActivity activity);

    void injectTorriLinHistory(com.soltevio.ui.torriLin.history.TorriLinHistoryActivity activity);

    void inject(com.soltevio.ui.torriLin.history.TorriLinHistoryActivity activity);

    void inject(com.soltevio.ui.kyc.mobywatel.MObywatelIdentityConfirmationActivity activity);

    /**
     * From BalanceActivity down to ChatActivity, every screen has its named method and its inject
     * overload on adjacent lines.
     */
    void injectBalance(com.soltevio.ui.topup.balance.BalanceActivity activity);

    void inject(com.soltevio.ui.topup.balance.BalanceActivity activity);

    void injectTopUpWallet(com.soltevio.ui.topup.wallet.TopUpWalletActivity activity);

    void inject(com.soltevio.ui.topup.wallet.TopUpWalletActivity activity);

    void injectNotificationsSettings(com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity activity);

    void inject(com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity activity);

    void injectElmelinSummary(com.soltevio.ui.elmelin.ElmelinSummaryActivity activity);

    void inject(com.soltevio.ui.elmelin.ElmelinSummaryActivity activity);

    void injectTopUpCheckout(com.soltevio.ui.topup.checkout.TopUpCheckoutActivity activity);

    void inject(com.soltevio.ui.topup.checkout.TopUpCheckoutActivity activity);

    void injectChoosePricePlan(com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity activity);

    void inject(com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity activity);

    void injectUpdateRecurringSubscriptionSummary(com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity activity);

    void inject(com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity activity);

    void injectYourCrewList(com.soltevio.ui.main.mgm.crew.YourCrewListActivity activity);

    void inject(com.soltevio.ui.main.mgm.crew.YourCrewListActivity activity);

    void injectPaymentMethods(com.soltevio.ui.payment.PaymentMethodsActivity activity);

    void inject(com.soltevio.ui.payment.PaymentMethodsActivity activity);

    void injectPaymentResultRouting(com.soltevio.ui.topup.routing.PaymentResultRoutingActivity activity);

    void inject(com.soltevio.ui.topup.routing.PaymentResultRoutingActivity activity);

    void injectBlikCode(com.soltevio.ui.topup.checkout.blik.BlikCodeActivity activity);

    void inject(com.soltevio.ui.topup.checkout.blik.BlikCodeActivity activity);

    void injectInviteFromContacts(com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity activity);

    void inject(com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity activity);

    void injectManageRecurringSubscription(com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity activity);

    void inject(com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity activity);

    void injectSuspendRecurringSubscription(com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity activity);

    void inject(com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity activity);

    void injectChat(com.soltevio.ui.chat.ChatActivity activity);

    void inject(com.soltevio.ui.chat.ChatActivity activity);
}
