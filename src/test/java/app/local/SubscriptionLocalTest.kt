package app.local

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.plans.SubscriptionEntity
import com.soltevio.cache.db.MobileVikingsLocalDatabase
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

    // Built as DatabaseProvider builds it.
    private val database = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext(),
        MobileVikingsLocalDatabase::class.java,
        "mv.db"
    ).addMigrations(DatabaseMigration(4, 6)).fallbackToDestructiveMigration().build()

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
