/*
 * Groups a dispatcher and four use cases into one immutable object for pricing code. Each
 * constructor argument goes straight into its matching final field, and nothing is checked, so a
 * null argument is stored as given.
 */
package app.pricing;

import app.scheduler.UseCaseDispatcher;
import app.subscription4.ChangePrimarySubscriptionUseCase;
import dashboard.DashboardUseCase;
import app.subscription4.GetSubscriptionsUseCase;
import app.review2.ReviewUseCase;

public final class PricingDependencies {
    public final UseCaseDispatcher useCaseDispatcher;
    public final ChangePrimarySubscriptionUseCase changePrimarySubscriptionUseCase;
    public final DashboardUseCase dashboardUseCase;
    public final GetSubscriptionsUseCase getSubscriptionsUseCase;
    public final ReviewUseCase reviewUseCase;

    /**
     * Callers must pass arguments in this order: dispatcher, then the change-primary-subscription,
     * dashboard, get-subscriptions and review use cases.
     */
    public PricingDependencies(UseCaseDispatcher dispatcher, ChangePrimarySubscriptionUseCase changePrimarySubscriptionUseCase, DashboardUseCase dashboardUseCase, GetSubscriptionsUseCase getSubscriptionsUseCase, ReviewUseCase reviewUseCase) {
        this.useCaseDispatcher = dispatcher;
        this.changePrimarySubscriptionUseCase = changePrimarySubscriptionUseCase;
        this.dashboardUseCase = dashboardUseCase;
        this.getSubscriptionsUseCase = getSubscriptionsUseCase;
        this.reviewUseCase = reviewUseCase;
    }
}
