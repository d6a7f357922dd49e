// Stand-in adapter for com.google.android.gms.internal.measurement.W1_2, a shrinker merge; these are its
// members that the home-screen widgets call (the RemoteViews visibility and background helpers) and
// Compose's AnimatedContent keyed by contentKey, which the code screen calls.
package com.google.android.gms.internal.measurement

import android.view.View
import android.widget.RemoteViews
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

class W1_2(@JvmField val kind: Int) {
    companion object {
        /** AnimatedContent over [targetState]; content changes only when [contentKey] gives another key. */
        @Composable
        @JvmStatic fun <T> a(targetState: T, contentKey: (T) -> Any?, content: @Composable AnimatedContentScope.(T) -> Unit) =
            AnimatedContent(targetState, contentKey = contentKey, content = content)

        /** Shows [shown] and hides each of [hidden]. */
        @JvmStatic fun p(remoteViews: RemoteViews, shown: Int, vararg hidden: Int) {
            remoteViews.setViewVisibility(shown, View.VISIBLE)
            for (id in hidden) remoteViews.setViewVisibility(id, View.GONE)
        }

        /** Sets the view's background drawable, or clears it for null. */
        @JvmStatic fun m(remoteViews: RemoteViews, viewId: Int, backgroundRes: Int?) =
            remoteViews.setInt(viewId, "setBackgroundResource", backgroundRes ?: 0)

        @JvmStatic fun n(remoteViews: RemoteViews, viewId: Int) = remoteViews.setViewVisibility(viewId, View.GONE)

        @JvmStatic fun o(remoteViews: RemoteViews, viewId: Int) = remoteViews.setViewVisibility(viewId, View.VISIBLE)
    }
}
