package app.widget3

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import app.widget2.FontColor
import com.google.android.gms.internal.measurement.W1_2

/**
 * The widgets' buttons: refresh, the loading icon and the open-app logo.
 */
object WidgetButtons {

    /**
     * A tap on the root asks the app's widget providers for a manual refresh (the extra that
     * BaseWidgetProvider.onReceive reads); the refresh image is shown.
     */
    fun applyRefreshClick(remoteViews: RemoteViews, context: Context, rootId: Int, imageId: Int) {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setPackage(context.packageName)
            .putExtra("manual_request_requested", true)
        remoteViews.setOnClickPendingIntent(
            rootId,
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
        )
        W1_2.o(remoteViews, imageId)
    }

    /** Shows the icon inside its root, tinted in the theme's text colour. */
    fun applyFontIcon(remoteViews: RemoteViews, fontColor: FontColor, iconId: Int, rootId: Int) {
        W1_2.o(remoteViews, rootId)
        W1_2.o(remoteViews, iconId)
        remoteViews.setInt(iconId, "setColorFilter", if (fontColor == FontColor.Light) Color.WHITE else Color.BLACK)
    }

    /** A tap on the root opens the app, and the logo is shown. */
    fun applyLogoWithClick(remoteViews: RemoteViews, context: Context, rootId: Int, logoId: Int) {
        WidgetText.setOpenAppClick(remoteViews, context, rootId)
        W1_2.o(remoteViews, logoId)
    }
}
