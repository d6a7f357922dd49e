package app.theme

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

class MultiProvider : dagger.internal.Provider<Any?>, dagger.internal.Factory<Any?> {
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
            // The config loader's package name (4), the identity delegate (else) and the spring specs
            // stand in MultiProviderOtherKinds.kt, out of the build: their types are in no file or
            // internal to Compose.
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
