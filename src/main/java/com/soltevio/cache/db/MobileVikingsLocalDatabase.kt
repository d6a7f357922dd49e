/*
 * Room database class that exposes DAOs for app review info, recurring subscription setup and
 * recurring price plans. Callers get each DAO through its abstract accessor.
 */
package com.soltevio.cache.db

import androidx.room.RoomDatabase
import app.subscription.store.AppReviewInfoDao
import app.subscription.store.RecurringPricePlanDao
import app.subscription.store.RecurringSubscriptionSetupDao

abstract class MobileVikingsLocalDatabase : RoomDatabase() {
    abstract fun appReviewInfoDao(): AppReviewInfoDao

    abstract fun recurringSubscriptionSetupDao(): RecurringSubscriptionSetupDao

    abstract fun recurringPricePlanDao(): RecurringPricePlanDao
}
