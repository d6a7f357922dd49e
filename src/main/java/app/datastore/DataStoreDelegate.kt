/*
 * Lazily builds one X1.c_2 per delegate instance and hands it out as the value of a property on a
 * Context. The first getValue call runs produceMigrations with the application context, uses
 * I4.L_2(5) when no serializer was given, and assembles the result with scope. Later calls return
 * the cached instance.
 */
package app.datastore

import Xf.D_2
import android.content.Context
import kotlin.reflect.KProperty

class DataStoreDelegate(
    val name: String,
    private val serializer: A7.e_2?,
    private val produceMigrations: (Context) -> List<U1.d_2<X1.d_2>>,
    private val scope: D_2,
) {
    @Volatile
    private var store: X1.c_2? = null

    private val lock = Any()

    // The store is created once, on first access, and reused afterwards.
    operator fun getValue(thisRef: Context, property: KProperty<*>): X1.c_2 {
        // Double-checked locking: the volatile read skips the lock once store is set, and the
        // second check inside synchronized stops two threads that both saw null from building it
        // twice.
        return store ?: synchronized(lock) {
            if (store == null) {
                val applicationContext = thisRef.applicationContext
                val serializer = this.serializer ?: I4.L_2(5)
                val migrations = produceMigrations(applicationContext)
                val serializerFile = M0.y_2(applicationContext, 1, this)
                val fileSystem = P.K2_2(1, serializerFile)
                val serializerHolder = U1.e_2(migrations, null)
                val dataStore = U1.m_2(
                    fileSystem,
                    N5.b_2.r(serializerHolder),
                    serializer,
                    scope,
                )
                store = X1.c_2(dataStore)
            }
            store!!
        }
    }

}
