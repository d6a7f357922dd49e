/*
 * Provides one of several objects picked by id, casting target to the provider type that id needs.
 * Ids 1 and 3 wrap a fetched repository or context in DialCodeProvider or ContactReader. Id 2
 * returns the environment's base URL, and id 5 makes a fresh ConsumableUIEvents. Every other id
 * builds AppLocalImpl from a database provider.
 */
package app.contacts

import android.content.Context
import app.config.Environment
import app.contacts3.ContactReader
import app.network.api.PhoneNumberRepository
import app.di4.ActivityComponentImpl
import app.di.application.AppComponentImpl
import app.core.DatabaseProvider
import app.di.DialCodeProvider
import app.events.ConsumableUIEvents
import app.invite.InviteModule
import app.local.AppLocalImpl
import com.soltevio.cache.db.MobileVikingsLocalDatabase

class DependencyProvider(
    val id: Int,
    val target: Any
) : Hd.b_2 {

    /**
     * Shortcut for the base-URL case: it builds id 2 with the given environment provider as
     * target; the module argument is not kept.
     */
    constructor(module: InviteModule, environmentProvider: ne.a_2) : this(2, environmentProvider)

    override fun get(): Any = when (id) {
        1 -> {
            val repository = (target as AppComponentImpl.PhoneNumberRepositoryProvider).get() as PhoneNumberRepository
            DialCodeProvider(repository)
        }
        2 -> {
            val environment = (target as ne.a_2).get() as Environment
            val baseUrl = environment.baseUrl()
            // Dagger's check throws NullPointerException if baseUrl() returned null, so this
            // branch never returns null.
            dagger.internal.Preconditions.checkNotNullFromProvides(baseUrl)
            baseUrl
        }
        3 -> {
            val context = (target as ActivityComponentImpl.ContextProvider).get() as Context
            ContactReader(context)
        }
        // Each call returns a new ConsumableUIEvents; nothing is cached here.
        5 -> ConsumableUIEvents()
        else -> {
            val database = (target as DatabaseProvider).get() as MobileVikingsLocalDatabase
            AppLocalImpl(database)
        }
    }

    override fun toString(): String = when (id) {
        // For id 4, the target itself must be a String, or the cast throws ClassCastException;
        // other ids fall back to the default text.
        4 -> target as String
        else -> super.toString()
    }
}
