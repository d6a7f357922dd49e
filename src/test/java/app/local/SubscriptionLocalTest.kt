package app.local

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.core.DatabaseProvider
import app.plans.SubscriptionEntity
import com.soltevio.cache.db.MobileVikingsLocalDatabase
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The local database's job: the auto-refill settings are kept in the app's Room file and read back
 * as they were stored, until they are cleared.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionLocalTest {

    // Built by the factory that the data component memoizes.
    private val database = DatabaseProvider(LocalStore(), Provider<Context> { ApplicationProvider.getApplicationContext() })
        .get() as MobileVikingsLocalDatabase

    @After
    fun close() = database.close()

    @Test
    fun storedAutoRefillIsReadBackUntilCleared() = runBlocking {
        val local = SubscriptionLocal(database)
        assertNull(local.getSession())

        local.submitForm(SubscriptionEntity.TaltaZoEntity("ACTIVE", false, "10.00", "5.00", "50.00"))
        val read = local.getSession()!!
        assertEquals(listOf("ACTIVE", false, "10.00", "5.00", "50.00"),
            listOf(read.state, read.isDisabled, read.topUpAmount, read.balanceThreshold, read.monthlyLimit))

        local.processResult()
        assertNull(local.getSession())
    }
}
