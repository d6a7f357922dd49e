package app.theme

import app.account.ConfigLoader
import android.content.Context
import app.core.DatabaseProvider
import app.data.IdentityDelegate
import z.E_2
import z.F_2
import z.s_2
import z.t_2

/** MultiProvider's kinds whose types are in no file (4, else) or internal to Compose (the spring specs), moved here unchanged. */
internal class MultiProviderOtherKinds : dagger.internal.Provider<Any?>, P3.b_2, t_2 {
    val kind: Int
    val value: Any?

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    // One spring spec per vector dimension
    constructor(dampingRatio: Float, stiffness: Float, vector: s_2) : this(7, (0 until vector.b()).map {
        F_2(dampingRatio, stiffness, vector.a(it))
    })

    override fun get(): Any? {
        return when (kind) {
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
