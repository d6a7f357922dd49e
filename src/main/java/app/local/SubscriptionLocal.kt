/*
 * Connects FormApi to the local database for a subscription record. Each call gets the DAO through
 * subscriptionDao(), which creates the DAO once on the shared database instance. submitForm maps
 * the entity to a database row, getSession maps the row back, and processResult is passed straight
 * to the DAO.
 */
package app.local

import app.api.FormApi
import app.plans.SubscriptionEntity
import app.storage.TaltaZoDbEntity
import app.subscription.store.TaltazoDao
import app.subscription.store.TaltazoDaoImpl
import com.soltevio.cache.db.MobileVikingsLocalDatabase
import com.soltevio.cache.db.MobileVikingsLocalDatabase_Impl

class SubscriptionLocal(private val database: MobileVikingsLocalDatabase) : FormApi {
    // Creates the DAO lazily on the database instance, guarded by the database lock
    private fun subscriptionDao(): TaltazoDao {
        val impl = database as MobileVikingsLocalDatabase_Impl
        // This fast path skips locking once the DAO exists. The check is repeated inside
        // synchronized because another thread may have created the DAO between this read and
        // taking the lock.
        if (impl.taltazoDao != null) {
            return impl.taltazoDao as TaltazoDao
        } else {
            return synchronized<TaltazoDao>(impl) {
                if (impl.taltazoDao == null) {
                    impl.taltazoDao = TaltazoDaoImpl(impl)
                }
                impl.taltazoDao as TaltazoDao
            }
        }
    }

    override suspend fun processResult() {
        return subscriptionDao().processResult()
    }

    override suspend fun submitForm(wishMaker: SubscriptionEntity.TaltaZoEntity) {
        // Every row is written with id "1", so all submissions share one key. What happens to an
        // existing row depends on the DAO's insert.
        return subscriptionDao().insert(TaltaZoDbEntity(
            id = "1",
            topUpAmount = wishMaker.topUpAmount,
            balanceThreshold = wishMaker.balanceThreshold,
            monthlyLimit = wishMaker.monthlyLimit,
            isDisabled = wishMaker.isDisabled,
            state = wishMaker.state
        ))
    }

    override suspend fun getSession(): SubscriptionEntity.TaltaZoEntity? {
        // Null when the DAO returns no row. The stored strings are handed back as they are.
        return subscriptionDao().getQuery()?.let { dbEntity ->
            SubscriptionEntity.TaltaZoEntity(
                state = dbEntity.state,
                isDisabled = dbEntity.isDisabled,
                topUpAmount = dbEntity.topUpAmount,
                balanceThreshold = dbEntity.balanceThreshold,
                monthlyLimit = dbEntity.monthlyLimit
            )
        }
    }
}
