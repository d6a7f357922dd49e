/*
 * Stores widget data in two database tables: whole WidgetInfoEntity objects serialized to JSON and
 * keyed by their uuid, and settings rows keyed by widget id. Each public method gets the matching
 * DAO through a lazily created accessor on the shared database instance, then converts between
 * domain entities and storage rows. In loadEntry and removeEntry, a null subscription uuid is
 * replaced by the literal key "invalid_sub_id" before it reaches the DAO.
 */
package app.local

import app.api.WidgetRepository
import app.plans.SubscriptionUuid
import app.storage.LocalWidgetInfo
import app.storage.LocalWidgetSettings
import app.subscription.store.WidgetInfoDao
import app.subscription.store.WidgetInfoDaoImpl
import app.subscription.store.WidgetSettingsDao
import app.widget4.WidgetInfoEntity
import app.widget4.WidgetSettings.WidgetSettingsEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.soltevio.cache.db.MobileVikingsLocalDatabase
import com.soltevio.cache.db.MobileVikingsLocalDatabase_Impl

class WidgetInfoLocal(private val database: MobileVikingsLocalDatabase) : WidgetRepository {

    // Creates the DAO lazily on the database instance, guarded by the database lock
    private fun widgetInfoDao(): WidgetInfoDao {
        val impl = database as MobileVikingsLocalDatabase_Impl
        if (impl.widgetInfoDao != null) {
            return impl.widgetInfoDao as WidgetInfoDao
        } else {
            return synchronized<WidgetInfoDao>(impl) {
                // The check is repeated under the lock so that two threads cannot both create a
                // DAO.
                if (impl.widgetInfoDao == null) {
                    impl.widgetInfoDao = WidgetInfoDaoImpl(impl)
                }
                impl.widgetInfoDao as WidgetInfoDao
            }
        }
    }

    // Creates the DAO lazily on the database instance, guarded by the database lock
    private fun widgetSettingsDao(): WidgetSettingsDao {
        val impl = database as MobileVikingsLocalDatabase_Impl
        if (impl.widgetSettingsDao != null) {
            return impl.widgetSettingsDao as WidgetSettingsDao
        } else {
            return synchronized<WidgetSettingsDao>(impl) {
                if (impl.widgetSettingsDao == null) {
                    impl.widgetSettingsDao = WidgetSettingsDao(impl)
                }
                impl.widgetSettingsDao as WidgetSettingsDao
            }
        }
    }

    override suspend fun saveWidget(widget: WidgetInfoEntity) {
        // The row id is the widget's uuid, and the whole entity is stored as one JSON string. A
        // new Moshi instance with the Kotlin reflection adapter is built on each call.
        widgetInfoDao().insert(LocalWidgetInfo(
            id = widget.uuid,
            json = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(WidgetInfoEntity::class.java)
                .toJson(widget),
        ))
    }

    override suspend fun saveAll(list: List<Int>) {
        // Converts the ids to an IntArray for the settings DAO's delete. An empty list passes an
        // empty array.
        return widgetSettingsDao().delete(list.toIntArray())
    }

    override suspend fun saveEntry(localWidgetSettings: WidgetSettingsEntity) {
        // A null subscription uuid stays null in the stored row; it is not replaced by a
        // placeholder key.
        widgetSettingsDao().insert(LocalWidgetSettings(
            widgetId = localWidgetSettings.widgetId,
            subscriptionUuid = localWidgetSettings.subscriptionUuid?.uuid,
            widgetSizeId = localWidgetSettings.widgetSizeId,
            themeColorId = localWidgetSettings.themeColorId
        ))
    }

    override suspend fun loadEntry(subscriptionUuid: String?) {
        widgetInfoDao().insertAll(subscriptionUuid ?: "invalid_sub_id")
    }

    override suspend fun removeEntry(subscriptionUuid: String?): WidgetInfoEntity? {
        // A missing row returns null. fromJson is forced non-null with !!, so stored json that
        // parses to null throws NullPointerException.
        return widgetInfoDao().getQuery(subscriptionUuid ?: "invalid_sub_id")?.let {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(WidgetInfoEntity::class.java)
                .fromJson(it.json)!!
        }
    }

    override suspend fun getEntry(widgetId: Int): WidgetSettingsEntity? {
        // Wraps a stored uuid string back into SubscriptionUuid and keeps null as null.
        return widgetSettingsDao().get(widgetId)?.let { settings ->
            WidgetSettingsEntity(
                widgetId = settings.widgetId,
                widgetSizeId = settings.widgetSizeId,
                themeColorId = settings.themeColorId,
                subscriptionUuid = settings.subscriptionUuid?.let(::SubscriptionUuid)
            )
        }
    }

    override suspend fun clearEntries() {
        // Only the widget info table is cleared through its DAO; settings rows are left unchanged.
        widgetInfoDao().clear()
    }
}
