package app.widget3

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import app.R
import app.widget2.FontColor
import app.widget2.WidgetSettings
import com.google.android.gms.internal.measurement.W1_2

/** The text colour of a widget theme: dark text on the dark themes, white on the light one. */
fun FontColor.getFontColorRes(): Int = when (this) {
    FontColor.Dark, FontColor.DarkWithBackground -> R.color.text_black
    FontColor.Light -> R.color.text_white
}

/**
 * Texts and clicks that the status widgets share; texts are drawn as bitmaps in the app's font.
 */
object WidgetText {

    /** A tap on the view opens the app at its launcher screen. */
    fun setOpenAppClick(remoteViews: RemoteViews, context: Context, viewId: Int) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        remoteViews.setOnClickPendingIntent(
            viewId,
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
        )
    }

    /** Only the theme with a background paints one behind the view. */
    fun applyThemeIcon(remoteViews: RemoteViews, settings: WidgetSettings, viewId: Int) {
        W1_2.m(remoteViews, viewId, if (settings.themeColor == FontColor.DarkWithBackground) R.drawable.widget_background else null)
    }

    fun setTextBitmap(
        remoteViews: RemoteViews,
        context: Context,
        text: String,
        textColorResourceId: Int,
        pendingImageId: Int,
        withShadow: Boolean,
    ) {
        val bitmap = TextBitmaps.renderTextWithFlags(
            context = context,
            text = text,
            fontId = R.font.inter,
            textSizeId = R.dimen.text_compact,
            color = context.getColor(textColorResourceId),
            withShadow = withShadow,
        )
        remoteViews.setImageViewBitmap(pendingImageId, bitmap)
    }

    /** The signed-out message, asking the user to sign in to the app. */
    fun setMessageText(remoteViews: RemoteViews, context: Context, textColorResourceId: Int, pendingImageId: Int) {
        setTextBitmap(remoteViews, context, context.getString(R.string.widget_signed_out), textColorResourceId, pendingImageId, withShadow = false)
    }
}
