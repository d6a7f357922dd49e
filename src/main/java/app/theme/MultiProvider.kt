package app.theme

import app.account.ConfigLoader
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import app.core.DatabaseProvider
import app.data.IdentityDelegate
import z.E_2
import z.F_2
import z.s_2
import z.t_2

class MultiProvider : dagger.internal.Provider<Any?>, dagger.internal.Factory<Any?>, P3.b_2, t_2 {
    val kind: Int
    val value: Any?

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    constructor(context: Context) {
        kind = 1
        // With no meta-data, Bundle.EMPTY is used, so readSessionsEnabled returns null.
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        value = metaData ?: Bundle.EMPTY
    }

    constructor(fragment: SingletonProviderFactory, deviceInfoProvider: dagger.internal.Provider<*>) : this(3, deviceInfoProvider)

    // One spring spec per vector dimension
    constructor(dampingRatio: Float, stiffness: Float, vector: s_2) : this(7, (0 until vector.b()).map {
        F_2(dampingRatio, stiffness, vector.a(it))
    })

    fun readSessionsEnabled(): Boolean? {
        val bundle = value as Bundle
        // The key check separates an absent flag (null) from false, which getBoolean returns by
        // default.
        return if (bundle.containsKey("firebase_sessions_enabled")) {
            bundle.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    override fun get(): Any? {
        return when (kind) {
            2 -> (value as dagger.internal.Factory<*>).get()
            3 -> return AccountManager.get((value as dagger.internal.Provider<*>).get() as Application)
            // Throws rather than return null, since the provided value must be non-null.
            4 -> ((value as ConfigLoader).source as Context).packageName
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            else -> IdentityDelegate((value as DatabaseProvider).get())
        }
    }

    override fun get(index: Int): E_2 {
        // Expects the list built by the spring constructor; index must be below the vector's
        // dimension count.
        return (value as ArrayList<*>)[index] as F_2
    }
}
