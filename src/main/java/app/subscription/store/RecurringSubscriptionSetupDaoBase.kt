package app.subscription.store

import app.storage.RecurringSubscriptionSetupDbEntity

/**
 * Room DAO of the recurring_subscription_setup_temp table; RecurringSubscriptionSetupDao is its
 * generated form.
 */
internal abstract class RecurringSubscriptionSetupDaoBase {
    abstract suspend fun insert(entity: RecurringSubscriptionSetupDbEntity)

    abstract suspend fun getTask(): RecurringSubscriptionSetupDbEntity

    abstract suspend fun deleteAll()
}
