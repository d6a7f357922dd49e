/*
 * Deletes the widget_settings rows for the given widget ids inside one transaction. call() builds
 * an IN list with one placeholder per id, binds each id as a long in array order, and then runs
 * the delete. It must run off the main thread.
 */
package app.subscription.store

import java.util.concurrent.Callable

class DeleteWidgetSettingsTask(
    val database: WidgetSettingsDao,
    val widgetIds: IntArray,
) : Callable<Unit> {
    override fun call() {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM widget_settings WHERE widget_id IN( ")
        val _inputSize = widgetIds.size
        // One "?" placeholder per widget id, comma separated
        for (_index in 0 until _inputSize) {
            _stringBuilder.append("?")
            // No comma follows the last placeholder, so three ids give "?,?,?".
            if (_index < _inputSize - 1) {
                _stringBuilder.append(",")
            }
        }
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _connection = database.database
        _connection.assertNotMainThread()
        val _stmt = _connection.compileStatement(_sql)
        // Bind indexes start at 1, so ids [7, 9] bind as ?1=7 and ?2=9.
        var _argIndex = 1
        widgetIds.forEach { _item ->
            _stmt.bindLong(_argIndex, _item.toLong())
            _argIndex++
        }
        _connection.beginTransaction()
        // endTransaction() runs even if the update throws.
        try {
            _stmt.executeUpdateDelete()
            _connection.setTransactionSuccessful()
        } finally {
            _connection.endTransaction()
        }
    }
}
