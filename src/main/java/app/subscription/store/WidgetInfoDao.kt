package app.subscription.store

import app.storage.LocalWidgetInfo

/**
 * Room DAO of the widget_info table; WidgetInfoDaoImpl is its generated form.
 */
internal abstract class WidgetInfoDao {
    abstract suspend fun insert(entity: LocalWidgetInfo)

    /** Removes the row stored under id, before it is fetched again. */
    abstract suspend fun insertAll(id: String)

    abstract suspend fun getQuery(id: String): LocalWidgetInfo?

    abstract suspend fun clear()
}
