// Stand-in adapter for com.google.android.gms.internal.measurement.W1_2, a shrinker merge; these are its
// members that the home-screen widgets call: the RemoteViews visibility and background helpers.
package com.google.android.gms.internal.measurement

import android.view.View
import android.widget.RemoteViews

class W1_2(@JvmField val kind: Int) {
    companion object {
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
