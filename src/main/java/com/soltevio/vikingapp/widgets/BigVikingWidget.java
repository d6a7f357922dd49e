/*
 * Home-screen widget whose height decides how many rows it shows. Beyond the base balance display
 * it can add a roaming/VoIP block and a daily-advantages block. init fills the inherited
 * aggregated lists (roaming, daily advantages, unlimited) from the full balance response held by
 * the base class. calculateNewSize picks a row count from the new minimum height, stores it and
 * prepares fresh RemoteViews. constructRemoteViews reuses those views once after a resize;
 * otherwise it rebuilds them from the stored row count. The roaming block appears only when
 * roaming parts were found.
 */
package com.soltevio.vikingapp.widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.crashlytics.android.Crashlytics;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.ui.common.views.redesign.model.BalanceHelper;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsagePartType;
import com.soltevio.vikingapp.utils.VikingAppPreferences;
import com.soltevio.vikingapp.widgets.base.BaseVikingWidget;

import java.util.ArrayList;
import java.util.List;

public class BigVikingWidget extends BaseVikingWidget {

    private static double VP_NATIONAL_RATE = 0.025;
    private static double VP_INTERNATIONAL_RATE = 0.05;

    private RemoteViews mRemoteViews;
    /**
     * Set by calculateNewSize and cleared by the next constructRemoteViews, so the views built for
     * a resize are reused exactly once.
     */
    private boolean mResized = false;
    /**
     * Becomes true only when setRoamingPackages finds at least one international part; it gates
     * the roaming block in toggleRoamingVisibility.
     */
    private boolean hasRoaming = false;
    /**
     * Row count cached by persistRows; -1 means this instance has not been resized, so
     * constructRemoteViews reads the preference instead.
     */
    private int mRows = -1;

    @Override
    protected void init(Context context) {
        // Runs before the three setters, which all read the inherited mFullBalanceResponse.
        super.init(context);
        setRoamingPackages(context);
        setDailyAdvantages(context);
        setUnlimited(context);
    }

    private void setRoamingPackages(Context context) {
        try {
            List<UsagePartType> allRoamingPartTypes = BalanceHelper.getallInternationalParts(mFullBalanceResponse, context);
            // An empty result leaves both the previous aggregate and hasRoaming as they were.
            if (!allRoamingPartTypes.isEmpty()) {
                mSumAllRoamingPartTypes = BalanceHelper.aggregateUsagePartsIfSameKind(allRoamingPartTypes);
                hasRoaming = true;
            }
        } catch (Exception e) {
            mSumAllRoamingPartTypes = new ArrayList<>();
            hasRoaming = false;
            Crashlytics.logException(e);
        }
    }

    private void setDailyAdvantages(Context context) {
        try {
            // Daily advantages are aggregated only while the SMS bundle has not expired; otherwise
            // the field keeps its earlier value.
            if (!mFullBalanceResponse.balanceResponse.isBundleExpired(mFullBalanceResponse.balanceResponse.getSmsBundle())) {
                List<UsagePartType> allDailyAdvPartTypes = BalanceHelper.getAllDailyAdvParts(mFullBalanceResponse, context);
                mSumAllDailyAdvPartTypes = BalanceHelper.aggregateUsagePartsIfSameKind(allDailyAdvPartTypes);
            }
        } catch (Exception e) {
            mSumAllDailyAdvPartTypes = new ArrayList<>();
            Crashlytics.logException(e);
        }


    }

    private void setUnlimited(Context context) {
        try {
            List<UsagePartType> unlimitedUsagePartsTupe = BalanceHelper.getallUnlimitedParts(mFullBalanceResponse, context);
            // A null or empty list leaves mSumAllUnlimitedPartTypes unchanged.
            if (unlimitedUsagePartsTupe != null && !unlimitedUsagePartsTupe.isEmpty()) {
                mSumAllUnlimitedPartTypes = BalanceHelper.aggregateUsagePartsIfSameKind(unlimitedUsagePartsTupe);
            }
        } catch (Exception e) {
            mSumAllUnlimitedPartTypes = new ArrayList<>();
            Crashlytics.logException(e);
        }

    }

    @Override
    protected RemoteViews constructRemoteViews(Context context, int appWidgetId) {
        int rows;
        // Prefers the row count cached on this instance by a resize, then the stored per-widget
        // value, defaulting to 2 rows.
        if (mRows != -1) {
            rows = mRows;
        } else {
            rows = VikingAppPreferences.getWidgetRows(appWidgetId, 2);
        }
        // Rebuilds unless a resize has just prepared mRemoteViews.
        if (!mResized || mRemoteViews == null) {
            mRemoteViews = new RemoteViews(context.getPackageName(), getLayout(appWidgetId));

            // 2 rows hide both extra blocks and 3 rows add roaming. Any other value, 4 or
            // unexpected, shows both.
            switch (rows) {
                case 2:
                    toggleAdvantageVisibility(false);
                    toggleRoamingVisibility(false);
                    break;
                case 3:
                    toggleRoamingVisibility(true);
                    toggleAdvantageVisibility(false);
                    break;
                default:
                    toggleRoamingVisibility(true);
                    toggleAdvantageVisibility(true);
                    break;

            }
        }
        // Cleared so the next update rebuilds from scratch.
        mResized = false;
        return mRemoteViews;
    }

    @Override
    protected void calculateNewSize(Context context, Bundle newOptions, int appWidgetId) {
        // Fresh views are needed here because the toggles below write into mRemoteViews.
        mRemoteViews = new RemoteViews(context.getPackageName(), getLayout(appWidgetId));
        int minHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);

        // Thresholds are in dp. For example, a minimum height of 200 is not under 180 but is under
        // 250, so it gives 3 rows with roaming only.
        if (minHeight < 180) {
            persistRows(appWidgetId, 2);
            toggleAdvantageVisibility(false);
            toggleRoamingVisibility(false);
        } else if (minHeight < 250) {
            persistRows(appWidgetId, 3);
            toggleAdvantageVisibility(false);
            toggleRoamingVisibility(true);
        } else {
            persistRows(appWidgetId, 4);
            toggleAdvantageVisibility(true);
            toggleRoamingVisibility(true);
        }

        mResized = true;
    }

    @Override
    protected int getLayout(int appWidgetId) {
        // The dark layout is used when the stored theme flag for this widget id is true.
        return VikingAppPreferences.getWidgetTheme(appWidgetId) ? R.layout.viking_widget_big_dark : R.layout.viking_widget_big;
    }

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, BigVikingWidget.class);
    }

    private void persistRows(int appWidgetId, int rows) {
        VikingAppPreferences.setWidgetRows(appWidgetId, rows);
        // Kept in memory as well, so constructRemoteViews on this instance skips the preference
        // read.
        mRows = rows;
    }

    private void toggleAdvantageVisibility(boolean visbile) {
        if (visbile) {
            mRemoteViews.setViewVisibility(R.id.widget_advantages_wrapper, View.VISIBLE);
        } else {
            mRemoteViews.setViewVisibility(R.id.widget_advantages_wrapper, View.GONE);
        }
    }

    private void toggleRoamingVisibility(boolean visible) {
        // Both the request and the presence of roaming data are needed; otherwise the block is
        // GONE.
        if (visible && hasRoaming) {
            mRemoteViews.setViewVisibility(R.id.widget_roaming_and_voip_wrapper, View.VISIBLE);
        } else {
            mRemoteViews.setViewVisibility(R.id.widget_roaming_and_voip_wrapper, View.GONE);
        }
    }

    @Override
    public void onEnabled(Context context) {
        mTrackingManager.trackScreen("WidgetScreenBig");
    }
}
