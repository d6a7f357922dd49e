package app.di4;

/**
 * Fills the dashboard cards of the mobile dashboard's designs (the info card, the countdown card
 * and the identity providers' card) for ActivityComponentImpl, from its app component and
 * navigator.
 */
final class DashboardCardsInjector {
    private DashboardCardsInjector() {
    }

    /**
     * The info card runs its porting actions through the app component's porting API, and opens
     * its other actions' links and the navigator's screens.
     */
    static void inject(ActivityComponentImpl graph, app.detail.DetailFragment fragment) {
        AppComponent appComponent = graph.component;
        app.scheduler.SchedulerProviders dispatcher = appComponent.getNavigationFlow();
        app.network.api.MnpApi mnpApi = appComponent.getMnpApi();
        app.errormapping.ErrorMapper errorMapper = errorMapper(appComponent);
        results.ResultWrapper wrapper = new results.ResultWrapper();
        app.services.GarreVexServices services = new app.services.GarreVexServices(
                new mnp.MnpAssignNewUseCase(dispatcher, mnpApi, wrapper, errorMapper),
                new mnp.MnpConfirmUseCase(dispatcher, mnpApi, wrapper, errorMapper),
                new mnp.MnpRestartUseCase(dispatcher, mnpApi, wrapper, errorMapper));
        app.navigation4.AppNavigator navigator = graph.navigatorProvider.get();
        app.garrevex.NavigatingActionsNavigator actionsNavigator = new app.garrevex.NavigatingActionsNavigator(new app.routing.ActionLinkNavigator(navigator), navigator);
        fragment.presenter = new app.garrevex.GarreVexPresenter(services, actionsNavigator, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        fragment.navigator = navigator;
        fragment.threadConfiguration = dispatcher.getPostThread();
    }

    /** The countdown card counts against the system clock and opens its actions' links and the navigator's screens. */
    static void inject(ActivityComponentImpl graph, app.subscription.manage.ManageRecurringFragment fragment) {
        app.navigation4.AppNavigator navigator = graph.navigatorProvider.get();
        fragment.presenter = new app.countdown2.CountdownDashboardPresenter(new app.routing.ActionLinkNavigator(navigator), java.time.Clock.systemUTC(), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        fragment.navigator = navigator;
        fragment.threadConfiguration = graph.component.getNavigationFlow();
    }

    /**
     * The identity providers' card shows the content it opened with; a tapped provider's action is
     * carried out through the navigator (its link, the chat, a tab ...).
     */
    static void inject(ActivityComponentImpl graph, app.signin.ui.DashboardFragment fragment) {
        app.navigation4.AppNavigator navigator = graph.navigatorProvider.get();
        app.signin.ui.HelpDeskDelegate.Factory delegateFactory = new app.signin.ui.HelpDeskDelegate.Factory(new app.scheduler.DispatchersProvider());
        fragment.viewModelFactory = handle -> new app.signin.ui.DashboardViewModel(handle, delegateFactory);
        fragment.navigator = navigator;
        fragment.coordinator = new app.coordinator.Coordinator(new app.routing.ActionLinkNavigator(navigator));
    }

    private static app.errormapping.ErrorMapper errorMapper(AppComponent appComponent) {
        app.network.api.ClientInfo clientInfo = appComponent.getClientInfo();
        return new app.errormapping.ErrorMapper(clientInfo, new app.errormapping.CommonErrorHolder(clientInfo));
    }
}
