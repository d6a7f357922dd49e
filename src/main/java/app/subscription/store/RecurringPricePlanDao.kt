package app.subscription.store

import app.storage.RecurringPricePlanDbEntity

/**
 * Room DAO of the recurring_price_plan_temp table; RecurringPricePlanDaoImpl is its generated form.
 */
abstract class RecurringPricePlanDao {
    abstract suspend fun insert(entities: List<RecurringPricePlanDbEntity>)

    abstract suspend fun getAll(): List<RecurringPricePlanDbEntity>

    abstract suspend fun deleteAll()
}
