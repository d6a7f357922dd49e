package app.gservices;

import app.action.Action;

import app.subscription.balance.SubscriptionBalanceContext;

import app.blik.BlikCodeInitialData;

import browser.BrowserContext;

import checkout.CheckoutResult;

import app.countdown.CountdownDashboard;

import app.dashboard.Dashboard;

import app.deeplink.model.DeepLinkNavigation;

import email.feed.EmailFeed;

import app.subscription.model.FlowArgs;

import app.identity.HelpDeskContent;

import inbox.InboxItem;
import inbox.model.InboxMessage;

import app.dashboard.info.GarreVex;

import invoices.Invoice;

import app.model.PaymentFlow;

import app.navigation.ProfileSubmenuContext;

import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext;

import mgm.notavailable.MgmNotAvailableForContext;

import app.subscription2.RecurringSubscriptionDashboard;

import app.home.section.SubscriptionContext;

import themesetting.ChangeThemeContent;

import app.topup2.TopUpCheckoutContext;

import java.io.File;

/**
 * Navigation and action entry points. Most take no return value, so failures must be handled
 * inside implementations.
 */
public interface AppEventHandler {
    // Applies default arguments selected by the bit mask before delegating.
    public static final class Defaults {
        /**
         * Bit 0x1 replaces navigation with null and bit 0x2 replaces flag with false. Mask 3 calls
         * handleDeepLink(null, false); mask 0 passes both arguments through unchanged.
         */
        public static void handleDeepLink(AppEventHandler handler, DeepLinkNavigation navigation, boolean flag, int mask) {
            if((mask & 1) != 0) {
                navigation = null;
            }
            if((mask & 2) != 0) {
                flag = false;
            }
            handler.handleDeepLink(navigation, flag);
        }
    }

    void openProfileSubmenu(ProfileSubmenuContext context);

    /**
     * Several methods take a single String (openLink, openPage, openPath, openRoute, openResource,
     * openTopic, openArticle). The compiler can't catch calling the wrong one, so pick by name.
     */
    void openLink(String value);

    void openPage(String value);

    void openBlikCode(BlikCodeInitialData data);

    void openHome();

    void openTopUpCheckout(TopUpCheckoutContext context);

    /**
     * Many methods take only a SubscriptionContext and share this signature. Swapping one for
     * another still compiles, so check the name at each call site.
     */
    void showSubscription(SubscriptionContext context);

    void openSettings();

    void openPath(String value);

    void openInboxItem(InboxItem item);

    void navigateToSubscription(SubscriptionContext context);

    void startSubscription(SubscriptionContext context);

    void openCountdownDashboard(CountdownDashboard dashboard);

    void openChangeTheme(ChangeThemeContent content);

    void openRecurringSubscription(SubscriptionContext context);

    void presentSubscription(SubscriptionContext context);

    void openProfile();

    void openRecurringSubscriptionSummary(FlowArgs args, UpdateRecurringSubscriptionSummaryContext context);

    void displaySubscription(SubscriptionContext context);

    void openInbox();

    void openTopUp(SubscriptionContext context);

    void openPageWithFlag(String value, boolean flag);

    void openMgmNotAvailable(MgmNotAvailableForContext context);

    void openGarreVex(GarreVex dashboard);

    void openRoute(String value);

    void openCheckoutSuccess(CheckoutResult.CheckoutSuccess success);

    void openResource(String value);

    void openHelpDesk(HelpDeskContent content);

    void openHelpCenter();

    void openPdf(String url);

    void openInviteCrewMember();

    void openMgmDashboard();

    void enterSubscription(SubscriptionContext context);

    void openFaq();

    void openLogin();

    void chat();

    void openOnboarding();

    void openDashboard(Dashboard dashboard);

    void openNotifications();

    /**
     * Varargs allows zero arguments, so implementations must accept an empty array.
     */
    void openWithArguments(String value, String... arguments);

    void openRecurringSubscriptionDashboard(RecurringSubscriptionDashboard dashboard);

    void openPrivacy();

    void viewSubscription(SubscriptionContext context);

    void openTopic(String value);

    void openTerms();

    void openAbout();

    void openFile(File file, String first, String second);

    void openLanguage();

    void openShop();

    void openSubscriptionBalance(SubscriptionBalanceContext context);

    void openSubscriptionChange(SubscriptionContext context, Action.Change.ChangeType changeType);

    void openContacts();

    void browseSubscription(SubscriptionContext context);

    void openSubscriptionFlow(FlowArgs args, SubscriptionContext context);

    void openWithFlag(boolean flag);

    void openSuspendSummary(SubscriptionContext context);

    void openHistory(SubscriptionContext context);

    void openInboxMessage(InboxMessage message, boolean flag);

    void openFeedback();

    /**
     * Defaults.handleDeepLink ends here after applying its mask, so this sees null or false when
     * those bits were set.
     */
    void handleDeepLink(DeepLinkNavigation navigation, boolean flag);

    void openArticle(String value);

    void goBack();

    void manageSubscription(SubscriptionContext context);

    void openEmailFeed(EmailFeed feed);

    void selectSubscription(SubscriptionContext context);

    void openInvoice(Invoice invoice);

    /** Opens the list of the user's invoices (the profile menu's Invoices item). */
    void openInvoices();

    void openBrowser(BrowserContext context);

    void openPaymentFlow(PaymentFlow flow);

    /**
     * Closes the current screen; the screens' view models call it with true.
     */
    void close(boolean flag);

    /** Back to the top-up checkout that a payment page was opened from (the payment result's routing). */
    void openTopUpCheckout();

    /** Shares the text through the apps that the user picks. */
    void share(String text);

    void openInviteFromContacts(String invitationMessage);

    /** Goes on from the contacts rationale of the invite screen. */
    void proceed();

    /** The wallet top-up of the subscription (the dashboard's top-up where it has no auto refill, the balance screen's top-up button). */
    void openTopUpWallet(SubscriptionContext context);

    /** The summary of the recurring offer to turn on for the subscription (the dashboard's elmelin section). */
    void turnOnElmeLin(SubscriptionContext context);
}
