package app.di4;

import app.analytics.CompositeTracker;
import app.di3.CoreDependencies;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.scheduler.SchedulerProviders;
import app.useragent.DeviceInfoProvider;
import app.util2.Router;
import widget.BaseWidgetProvider;
import com.soltevio.MobileVikingsApplication;
import com.soltevio.business.auth.AuthenticationService;
import java.util.Locale;

/**
 * Application-level dependency graph. It extends CoreDependencies, so it exposes the core getters
 * as well.
 */
public interface AppComponent extends CoreDependencies {

    /**
     * Writes the initializer into the given widget provider.
     */
    void bindNotifications(BaseWidgetProvider widgetProvider);

    DeviceInfoProvider getSubscriptionState();

    CompositeDisposable getBannerConfig();

    boolean isLoggedIn();

    CompositeTracker getFeatureFlags();

    Locale getLocale();

    /**
     * Writes the application's injectable fields.
     */
    void injectApplication(MobileVikingsApplication application);

    Router getRouter();

    /**
     * Sets the authenticator on the given service.
     */
    void injectAuthService(AuthenticationService authenticationService);

    SchedulerProviders getNavigationFlow();

    /**
     * The two-factor calls of the core's network graph: the methods, the code request and the
     * code verification.
     */
    app.api.VerificationApi getVerificationApi();

    /** The data-sharing remote: the data-sharing screen and its history read it. */
    app.api.DataSharingApi getDataSharingApi();
}
