/*
 * Base for status widgets: it holds the context and status, declares one bind hook per widget
 * state for subclasses to fill, and builds a single RemoteViews from the subclass layout id.
 */
package app.widget3

import android.content.Context
import android.widget.RemoteViews
import app.error2.ErrorInfo
import app.widget2.WidgetInfo
import app.widget2.WidgetStatus

abstract class StatusWidget(
    val context: Context,
    val status: WidgetStatus,
) : CircularProgressStyleable {
    /**
     * Built on the first read of remoteViews, after subclass construction; every later read
     * returns the same instance.
     */
    private val remoteViewsLazy = lazy { RemoteViews(context.packageName, getLayoutId()) }

    val remoteViews: RemoteViews
        get() = remoteViewsLazy.value

    abstract fun bindHeader(remoteViews: RemoteViews)

    abstract fun bindLoading(remoteViews: RemoteViews)

    abstract fun bindError(
        remoteViews: RemoteViews,
        error: ErrorInfo,
    )

    abstract fun bindSuccess(remoteViews: RemoteViews)

    abstract fun bindEmpty(remoteViews: RemoteViews)

    abstract fun bindInfo(remoteViews: RemoteViews, info: WidgetInfo)
}
