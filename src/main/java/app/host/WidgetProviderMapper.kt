/*
 * Pairs each widget size with its app widget provider class, and on initialize starts the routing
 * activity from the given context.
 */
package app.host

import android.content.Context
import app.core.TypeRegistry
import app.widget2.WidgetSize
import com.soltevio.ui.routing.RoutingActivity
import com.soltevio.ui.widget.Viking1x1AppWidgetProvider
import com.soltevio.ui.widget.Viking2x1AppWidgetProvider
import com.soltevio.ui.widget.VikingDefaultAppWidgetProvider
import com.soltevio.ui.widget.VikingSmallAppWidgetProvider

class WidgetProviderMapper : TypeRegistry {

    /**
     * The when has no else, so adding a WidgetSize value stops this compiling until a branch is
     * added; only the entry key is read and its list is ignored.
     */
    override fun mapEntryClass(entry: Map.Entry<WidgetSize, List<Int>>): Class<*> {
        return when (entry.key) {
            WidgetSize.Large -> VikingDefaultAppWidgetProvider::class.java
            WidgetSize.Small -> VikingSmallAppWidgetProvider::class.java
            WidgetSize.Custom2x1 -> Viking2x1AppWidgetProvider::class.java
            WidgetSize.Custom1x1 -> Viking1x1AppWidgetProvider::class.java
        }
    }

    override fun initialize(context: Context) {
        context.startActivity(RoutingActivity.createIntent(context))
    }

    /**
     * Keep this list in step with mapEntryClass, since both pair the same four sizes with the same
     * provider classes.
     */
    override fun listEntries(): List<Pair<WidgetSize, Class<*>>> =
        listOf(
            WidgetSize.Large to VikingDefaultAppWidgetProvider::class.java,
            WidgetSize.Small to VikingSmallAppWidgetProvider::class.java,
            WidgetSize.Custom2x1 to Viking2x1AppWidgetProvider::class.java,
            WidgetSize.Custom1x1 to Viking1x1AppWidgetProvider::class.java,
        )
}
