/*
 * Holds a SubscriptionRepository as service and a PlanStatusMapper as statusMapper. It declares no
 * methods of its own.
 */
package app.subscription5;

import app.network.api.SubscriptionRepository;

public final class ManageRecurringSubscriptionMapper {
    public final SubscriptionRepository service;
    public final PlanStatusMapper statusMapper;

    public ManageRecurringSubscriptionMapper(SubscriptionRepository subscriptionRepository, PlanStatusMapper planStatusMapper) {
        this.service = subscriptionRepository;
        this.statusMapper = planStatusMapper;
    }
}
