/*
 * Lists every object type this dependency graph can fill with injected members, on top of whatever
 * UiGraph, CoreGraph and HelpdeskGraph declare. Each inject method takes an object that the app or
 * Android created itself and sets its @Inject members from the graph's bindings, such as the REST
 * services and device manager from RestModule. Those objects are the Application, activities,
 * fragments, custom views, an adapter, services, a broadcast receiver, widgets and a dialog.
 * Callers must call the matching inject before reading any injected field, since until then those
 * fields stay unset.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.ui.UiGraph;
import com.soltevio.utils.app.CoreGraph;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.boot.BootReceiver;
import com.soltevio.vikingapp.cache.CacheIntentService;
import com.soltevio.vikingapp.push.VikingsNotificationExtenderService;
import com.soltevio.vikingapp.rest.service.ApiIntentService;
import com.soltevio.vikingapp.ui.account.SettingsFragment;
import com.soltevio.vikingapp.ui.common.AppActivity;
import com.soltevio.vikingapp.ui.common.BaseFragment;
import com.soltevio.vikingapp.ui.common.adapters.RecentCallsAdapter;
import com.soltevio.vikingapp.ui.common.views.RecentCallsView;
import com.soltevio.vikingapp.ui.common.views.redesign.DoATopupView;
import com.soltevio.vikingapp.ui.common.views.redesign.HeaderItemView;
import com.soltevio.vikingapp.ui.common.views.redesign.HeaderView;
import com.soltevio.vikingapp.ui.contacts.ContactDetailActivity;
import com.soltevio.vikingapp.ui.contacts.ContactFragment;
import com.soltevio.vikingapp.ui.dashboard.DashboardFragment;
import com.soltevio.vikingapp.ui.debug.DebugFragment;
import com.soltevio.vikingapp.ui.faq.FaqAnswerDetailsActivity;
import com.soltevio.vikingapp.ui.faq.FaqFragment;
import com.soltevio.vikingapp.ui.helpdesk.HelpdeskGraph;
import com.soltevio.vikingapp.ui.login.LoginActivity;
import com.soltevio.vikingapp.ui.login.LoginFragment;
import com.soltevio.vikingapp.ui.login.SelectMsisdnFragment;
import com.soltevio.vikingapp.ui.main.MainActivity;
import com.soltevio.vikingapp.ui.messages.MessagesFragment;
import com.soltevio.vikingapp.ui.msisdn.SelectMsisdnActivity2;
import com.soltevio.vikingapp.ui.password.PasswordConfirmationDialog;
import com.soltevio.vikingapp.ui.purchase.PurchaseActivity;
import com.soltevio.vikingapp.ui.purchase.view.FilterView;
import com.soltevio.vikingapp.ui.purchase.view.ItemView;
import com.soltevio.vikingapp.ui.purchase.view.PaymentMethodItemView;
import com.soltevio.vikingapp.ui.purchase.view.PaymentMethodsView;
import com.soltevio.vikingapp.ui.purchase.view.ProductView;
import com.soltevio.vikingapp.ui.purchase.view.ProductsView;
import com.soltevio.vikingapp.ui.purchase.view.SectionItemView;
import com.soltevio.vikingapp.ui.purchase.view.SectionSelectorView;
import com.soltevio.vikingapp.ui.purchase.view.SectionsView;
import com.soltevio.vikingapp.ui.web.WebViewActivity;
import com.soltevio.vikingapp.widgets.WidgetConfigActivity;
import com.soltevio.vikingapp.widgets.base.BaseVikingWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Extending the three graph interfaces merges their inject methods into this one, so a single
 * component instance serves UI, core and helpdesk code.
 */
public interface VikingGraph extends UiGraph,
                                     CoreGraph,
                                     HelpdeskGraph {

    void inject(VikingApplication o);

    void inject(BootReceiver o);

    void inject(CacheIntentService o);

    void inject(@NotNull VikingsNotificationExtenderService o);

    void inject(ApiIntentService o);

    /**
     * Takes the nested InnerSettingsFragment rather than SettingsFragment itself, so only the
     * inner fragment's members are filled.
     */
    void inject(SettingsFragment.InnerSettingsFragment o);

    /**
     * Subclasses of AppActivity or BaseFragment without an overload of their own get only the base
     * class's members injected.
     */
    void inject(AppActivity o);

    void inject(BaseFragment o);

    void inject(RecentCallsAdapter o);

    void inject(RecentCallsView o);

    void inject(DoATopupView doATopupView);

    void inject(HeaderItemView headerItemView);

    void inject(HeaderView headerView);

    void inject(ContactDetailActivity c);

    void inject(ContactFragment f);

    void inject(DashboardFragment d);

    void inject(DebugFragment d);

    void inject(FaqAnswerDetailsActivity f);

    void inject(FaqFragment f);

    void inject(LoginActivity l);

    void inject(LoginFragment l);

    void inject(SelectMsisdnFragment s);

    void inject(MainActivity m);

    void inject(@NotNull MessagesFragment m);

    void inject(SelectMsisdnActivity2 s);

    void inject(PasswordConfirmationDialog passwordConfirmationDialog);

    void inject(PurchaseActivity p);

    void inject(FilterView f);

    void inject(ItemView i);

    void inject(PaymentMethodItemView p);

    void inject(PaymentMethodsView p);

    void inject(ProductView p);

    void inject(ProductsView p);

    void inject(SectionItemView s);

    void inject(SectionSelectorView s);

    void inject(SectionsView s);

    void inject(@NotNull WebViewActivity w);

    void inject(WidgetConfigActivity w);

    void inject(BaseVikingWidget b);
}
