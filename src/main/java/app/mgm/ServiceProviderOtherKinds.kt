/*
 * Builds one of three objects chosen by classId, each from the dependency that ownerForObject
 * supplies once cast to the type that kind needs. Separately, log picks a logger from the owner's
 * k() by the level's ordinal and two flags, then writes the message through the overload that
 * matches the argument count.
 */
package app.mgm

import I4.B0_2
import I4.h0_2
import app.core.DatabaseProvider
import app.di3.SdkModule.SdkComponent
import app.errors2.ErrorMapper
import app.local.RecurringSubscriptionLocalImpl
import app.prefs.PreferencesProvider
import app.validation.ValidationProvider
import android.content.Context
import com.google.android.gms.internal.measurement.V5_2
import com.soltevio.cache.db.MobileVikingsLocalDatabase

internal class ServiceProviderOtherKinds(
    private val classId: Int,
    private val ownerForObject: Any,
) : dagger.internal.Factory<Any> {
    /**
     * Picks the logger for the given level and writes the message with up to three arguments.
     */
    fun log(level: V5_2, message: String, args: List<Any?>, isService: Boolean, isInternal: Boolean) {
        val owner: A7.p_2 = ownerForObject as B0_2
        // Ordinal 0 gives n and 3 gives o. For 1 and 4, isService is checked before isInternal, so
        // ordinal 1 with isService false and isInternal true gives g. Ordinal 2 and any other
        // ordinal fall to m.
        val logger: h0_2 = when (level.ordinal) {
            0 -> owner.k().n
            1 -> if (isService) owner.k().h else if (!isInternal) owner.k().i else owner.k().g
            4 -> if (isService) owner.k().k else if (!isInternal) owner.k().l else owner.k().j
            3 -> owner.k().o
            else -> owner.k().m
        }
        // With no arguments or more than three, only the message is written and the arguments are
        // dropped; b and a take the arguments before the message, d after it.
        when (args.size) {
            1 -> logger.b(args[0], message)
            2 -> logger.a(args[0], args[1], message)
            3 -> logger.d(message, args[0], args[1], args[2])
            else -> logger.c(message)
        }
    }

    override fun get(): Any {
        // classId 3 gives ErrorMapper, 6 gives RecurringSubscriptionLocalImpl and any other value
        // gives PreferencesProvider; an owner of the wrong type throws ClassCastException.
        return when (classId) {
            3 -> {
                ownerForObject as ValidationProvider
                ErrorMapper()
            }
            6 -> {
                val owner = ownerForObject as DatabaseProvider
                val database: MobileVikingsLocalDatabase = owner.get()
                RecurringSubscriptionLocalImpl(database)
            }
            else -> {
                val owner = ownerForObject as SdkComponent
                val delegate: Context = owner.get()
                PreferencesProvider(delegate)
            }
        }
    }
}
