/*
 * Compact home-screen widget that adapts to a 1–2 by 1–2 grid of sizes. calculateNewSize turns the
 * launcher's minimum width and height into a stored row and column count and prepares matching
 * RemoteViews. constructRemoteViews reuses those views once or rebuilds them from the stored
 * counts. Two rows with two columns switch to the horizontal bundle layout with the credit block;
 * single-column sizes hide the image.
 */
package com.soltevio.vikingapp.widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.utils.VikingAppPreferences;
import com.soltevio.vikingapp.widgets.base.BaseVikingWidget;

public class SmallVikingWidget extends BaseVikingWidget {

    private RemoteViews mRemoteViews;
    /**
     * True only between a resize and the next constructRemoteViews, which then reuses the prepared
     * views instead of rebuilding.
     */
    private boolean mResized = false;

    @Override
    protected RemoteViews constructRemoteViews(Context context, int appWidgetId) {
        if (!mResized || mRemoteViews == null) {
            mRemoteViews = new RemoteViews(context.getPackageName(), getLayout(appWidgetId));
            int rows;
            // Defaults to 1 row and 2 columns when nothing has been stored for this widget id.
            rows = VikingAppPreferences.getWidgetRows(appWidgetId, 1);
            int columns = VikingAppPreferences.getWidgetColumns(appWidgetId, 2);
            // 2x2 uses the big layout and leaves the image as the layout sets it. 2 rows by 1
            // column hides the image. 1 row by 2 columns shows it, 1x1 hides it, and all but 2x2
            // use the vertical bundle.
            if (rows > 1) {
                if (columns > 1) {
                    toggleBigLayout(true);
                } else {
                    toggleImageVisbility(false);
                    toggleBigLayout(false);
                }
            } else {
                if (columns > 1) {
                    toggleImageVisbility(true);
                } else {
                    toggleImageVisbility(false);
                }
                toggleBigLayout(false);
            }
        }

        // Cleared so only the update right after a resize skips the rebuild.
        mResized = false;

        return mRemoteViews;
    }

    @Override
    protected void calculateNewSize(Context context, Bundle newOptions, int appWidgetId) {
        mRemoteViews = new RemoteViews(context.getPackageName(), getLayout(appWidgetId));
        int minHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        int minWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);

        // 110 dp is the cut-off on both axes. For example, 100 high by 200 wide gives 1 row and 2
        // columns with the image shown.
        if (minHeight < 110) {
            // Check how much columns are possible
            if (minWidth < 110) {
                toggleImageVisbility(false);
                VikingAppPreferences.setWidgetColumns(appWidgetId, 1);
            } else {
                toggleImageVisbility(true);
                VikingAppPreferences.setWidgetColumns(appWidgetId, 2);
            }
            VikingAppPreferences.setWidgetRows(appWidgetId, 1);
            toggleBigLayout(false);
        } else {
            VikingAppPreferences.setWidgetRows(appWidgetId, 2);
            if (minWidth < 110) {
                toggleImageVisbility(false);
                toggleBigLayout(false);
                VikingAppPreferences.setWidgetColumns(appWidgetId, 1);
            } else {
                // In the 2x2 case the image visibility is not touched, matching
                // constructRemoteViews.
                VikingAppPreferences.setWidgetColumns(appWidgetId, 2);
                toggleBigLayout(true);
            }
        }

        mResized = true;
    }

    @Override
    protected int getLayout(int appWidgetId) {
        return VikingAppPreferences.getWidgetTheme(appWidgetId) ? R.layout.viking_widget_small_dark : R.layout.viking_widget_small;
    }

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, SmallVikingWidget.class);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // After the base cleanup, also drops the stored column count for each deleted id.
        super.onDeleted(context, appWidgetIds);
        for (int id : appWidgetIds) {
            VikingAppPreferences.clearWidgetColumns(id);
        }
    }

    /**
     * Exactly one bundle wrapper is visible after each call; the credit block follows the
     * horizontal one.
     */
    private void toggleBigLayout(boolean bigVisible) {
        if (bigVisible) {
            mRemoteViews.setViewVisibility(R.id.widget_bundle_wrapper_vertical, View.GONE);
            mRemoteViews.setViewVisibility(R.id.widget_bundle_wrapper_horizontal, View.VISIBLE);
            mRemoteViews.setViewVisibility(R.id.widget_credit_wrapper, View.VISIBLE);

        } else {
            mRemoteViews.setViewVisibility(R.id.widget_bundle_wrapper_vertical, View.VISIBLE);
            mRemoteViews.setViewVisibility(R.id.widget_bundle_wrapper_horizontal, View.GONE);
            mRemoteViews.setViewVisibility(R.id.widget_credit_wrapper, View.GONE);
        }
    }

    private void toggleImageVisbility(boolean visible) {
        if (visible) {
            mRemoteViews.setViewVisibility(R.id.widget_image, View.VISIBLE);
        } else {
            mRemoteViews.setViewVisibility(R.id.widget_image, View.GONE);
        }
    }

    @Override
    public void onEnabled(Context context) {
        mTrackingManager.trackScreen("WidgetScreen");
    }

}
