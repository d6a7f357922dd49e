/*
 * Keeps home-screen balance widgets in step with the user's account. Broadcasts and framework
 * callbacks group widget ids by msisdn, load a FullBalanceResponse from the BalanceManager cache
 * or by request, and then render every widget of that msisdn. Rendering depends on shared fields:
 * mFullBalanceResponse must be set first, then init derives voice units, usage types, the click
 * intent and the currency formatter, and only then does updateAppWidget read them. Subclasses
 * supply the RemoteViews, size handling and component name, so each provider class refreshes only
 * its own widgets. Without a login, each widget shows a login view that opens MainActivity.
 */
package com.soltevio.vikingapp.widgets.base;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.crashlytics.android.Crashlytics;
import com.soltevio.api.manager.BalanceManager;
import com.soltevio.api.rest.response.FullBalanceResponse;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.CoreUtils;
import com.soltevio.utils.CurrencyUtils;
import com.soltevio.utils.FormatUtils;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.common.views.redesign.model.BalanceHelper;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsagePartType;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsageType;
import com.soltevio.vikingapp.ui.main.MainActivity;
import com.soltevio.vikingapp.utils.VikingAppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;

/**
 * Base widget provider class
 */
public abstract class BaseVikingWidget extends AppWidgetProvider {

    /**
     * Custom broadcast actions handled in onReceive: logout switches every widget of this provider
     * to the login view, while configured and cache-update re-render them from cache.
     */
    public static final String ACTION_USER_LOGOUT = "android.appwidget.action.USER_LOGOUT";
    public static final String ACTION_WIDGET_CONFIGURED = "android.appwidget.action.WIDGET_CONFIGURED";
    public static String BALANCE_CACHE_UPDATE = "android.appwidget.action.BALANCE_CACHE_UPDATE";

    /**
     * Last balance loaded, shared by all msisdns in a pass; each msisdn overwrites it before init
     * and rendering, so render code always sees the response for the msisdn being drawn.
     */
    protected FullBalanceResponse mFullBalanceResponse;
    /**
     * Three voice unit strings resolved in init from BalanceHelper resource ids and passed to the
     * voice formatting calls.
     */
    protected String[] mVoiceUnits;
    /**
     * These part lists are only read in this class; while they stay empty, the advantages and
     * roaming sections are hidden.
     */
    protected List<UsagePartType> mSumAllDailyAdvPartTypes = new ArrayList<>();
    protected List<UsagePartType> mSumAllRoamingPartTypes = new ArrayList<>();
    protected List<UsagePartType> mSumAllUnlimitedPartTypes = new ArrayList<>();
    private CurrencyUtils mCurrencyUtils;
    /**
     * Built from mFullBalanceResponse in init; if that fails, it holds a single entry built with
     * PLACEHOLDER.
     */
    private List<UsageType> mUsageTypes = new ArrayList<>();
    /**
     * Click target rebuilt by init and notLoggedIn, then attached by updateAppWidget to the whole
     * widget.
     */
    private PendingIntent mPendingIntent;

    /**
     * Text shown wherever a value cannot be read or formatted.
     */
    private static String PLACEHOLDER = "??";

    /**
     * The three injected fields are filled at the start of onReceive, before any callback reads
     * them.
     */
    @Inject
    BalanceManager mBalanceManager;

    @Inject
    protected TrackingManager mTrackingManager;

    @Inject
    UserManager mUserManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come before super.onReceive, because AppWidgetProvider dispatches from
        // there to onUpdate, onAppWidgetOptionsChanged and onDeleted, which use mUserManager and
        // mBalanceManager.
        VikingApplication.get(context).component().inject(this);
        super.onReceive(context, intent);
        String action = intent.getAction();

        // Both actions re-render every widget of this provider from cached balance; a cache miss
        // falls through to a fresh request inside getBalanceFromCache.
        if (TextUtils.equals(action, BALANCE_CACHE_UPDATE) || TextUtils.equals(action, ACTION_WIDGET_CONFIGURED)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // getComponentName limits the ids to the concrete subclass, so each provider refreshes
            // only its own instances.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(getComponentName(context));
            getBalanceFromCache(context, appWidgetManager, appWidgetIds);
        } else if (TextUtils.equals(action, ACTION_USER_LOGOUT)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(getComponentName(context));

            // On logout each widget is replaced by the login layout regardless of the msisdn
            // stored for it.
            for (int appWidgetId : appWidgetIds) {
                notLoggedIn(context, appWidgetManager, appWidgetId);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // A logged-in user gets a fresh request through BalanceManager instead of the cache read
        // used by onReceive.
        if (mUserManager.isLoggedIn()) {
            getBalance(context, appWidgetManager, appWidgetIds);
        } else {
            for (int appWidgetId : appWidgetIds) {
                notLoggedIn(context, appWidgetManager, appWidgetId);
            }
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(final Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // The subclass first adapts to the new size options, then only this one widget is
        // re-rendered from cache.
        if (mUserManager.isLoggedIn()) {
            calculateNewSize(context, newOptions, appWidgetId);
            int[] appWidgetIds = {appWidgetId};
            getBalanceFromCache(context, appWidgetManager, appWidgetIds);
        } else {
            notLoggedIn(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDeleted(final Context context, int[] appWidgetIds) {
        // Removes the three per-widget preference entries (rows, theme, msisdn) kept for each
        // deleted id.
        for (int appWidgetId : appWidgetIds) {
            VikingAppPreferences.clearWidgetRows(appWidgetId);
            VikingAppPreferences.clearWidgetTheme(appWidgetId);
            VikingAppPreferences.clearWidgetMsisdn(appWidgetId);
        }
    }

    /**
     * One request per distinct msisdn: onNext stores the response in the shared field, and
     * onCompleted builds derived state and redraws every widget id mapped to that msisdn; onError
     * does nothing, so those widgets keep their last views.
     */
    private void getBalance(final Context context, final AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final HashMap<String, HashSet<Integer>> map = getMsisdnMap(appWidgetIds);

        for (final String msisdn : map.keySet()) {
            // An empty key arises when a widget has no stored msisdn and the user manager also
            // returns none; such widgets are not updated.
            if (TextUtils.isEmpty(msisdn)) continue;

            mBalanceManager.getBalance(msisdn, new Observer<FullBalanceResponse>() {
                @Override
                public void onCompleted() {

                    // init must run here, after onNext has stored the response, because it derives
                    // the usage types from mFullBalanceResponse.
                    init(context);
                    for (int appWidgetId : map.get(msisdn)) {
                        updateAppWidget(context, appWidgetManager, appWidgetId);
                    }

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(FullBalanceResponse fullBalanceResponse) {
                    mFullBalanceResponse = fullBalanceResponse;
                }

            });
        }
    }

    /**
     * Builds the login layout with the progress bar hidden and the prompt text visible; tapping
     * anywhere opens MainActivity.
     */
    private void notLoggedIn(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        Intent intent = new Intent(context, MainActivity.class);
        mPendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.viking_widget_login);
        views.setOnClickPendingIntent(R.id.viking_widget, mPendingIntent);
        views.setViewVisibility(R.id.widget_progressbar, View.GONE);
        views.setViewVisibility(R.id.widget_initial_layout_text, View.VISIBLE);

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Groups widget ids by the msisdn each one shows; for example, ids 5 and 7 stored with "A"
     * plus id 9 with none while the user's msisdn is "B" give {A: {5, 7}, B: {9}}.
     */
    private HashMap<String, HashSet<Integer>> getMsisdnMap(int[] appWidgetIds) {
        HashMap<String, HashSet<Integer>> map = new HashMap<>();

        for (int appWidgetId : appWidgetIds) {
            String msisdn = VikingAppPreferences.getWidgetMsisdn(appWidgetId);
            if (TextUtils.isEmpty(msisdn)) {
                // fall back to the logged-in user's msisdn
                msisdn = mUserManager.getMsisdn();
            }

            // The first id for an msisdn creates the set; later ids join the same set, and
            // repeated ids collapse because it is a HashSet.
            if (!map.containsKey(msisdn)) {
                HashSet<Integer> widgetIds = new HashSet<>();
                widgetIds.add(appWidgetId);
                map.put(msisdn, widgetIds);
            } else {
                HashSet<Integer> widgetIds = map.get(msisdn);
                widgetIds.add(appWidgetId);
                map.put(msisdn, widgetIds);
            }
        }
        return map;
    }

    /**
     * Precondition: mFullBalanceResponse is already set for the msisdn about to be rendered;
     * everything built here is read by the set* methods during updateAppWidget.
     */
    protected void init(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        mPendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

        int[] unitsId = BalanceHelper.getVoiceUnits();
        // Uses the first three resource ids returned by BalanceHelper, so that array must hold at
        // least three entries.
        mVoiceUnits = new String[]{context.getResources().getString(unitsId[0]),
                context.getResources().getString(unitsId[1]),
                context.getResources().getString(unitsId[2])};

        // Any exception from building the usage types, including a null response, is logged to
        // Crashlytics, and the list falls back to a single placeholder entry so setUsage still has
        // something to draw.
        try {
            mUsageTypes = BalanceHelper.getAllBundlesUsageType(mFullBalanceResponse);
        } catch (Exception e) {
            Crashlytics.logException(e);
            mUsageTypes = new ArrayList<>();
            mUsageTypes.add(new UsageType(new ArrayList<UsagePartType>(), PLACEHOLDER, false));
        }

        mCurrencyUtils = new CurrencyUtils(context);
    }

    /**
     * Order: the subclass builds the views, the click intent is attached, then the credit,
     * advantages, usage and roaming sections are filled, and finally the views are pushed to the
     * widget.
     */
    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = constructRemoteViews(context, appWidgetId);

        // Open Viking app when clicking the widget (any part)
        views.setOnClickPendingIntent(R.id.viking_widget, mPendingIntent);

        setCreditValues(context, views);

        setAdvantagesOrUnlimited(context, views);

        setUsage(context, views);

        setRoamingOrVikingTalk(views);

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    private void setCreditValues(Context context, RemoteViews views) {
        String creditValue;
        // Any failure reading or formatting the credits, such as a null response or a null
        // balance, shows PLACEHOLDER instead.
        try {
            creditValue = FormatUtils.formatPrice(mFullBalanceResponse.balanceResponse.credits);
        } catch (Exception e) {
            creditValue = PLACEHOLDER;
        }

        // The credit is combined with the currency string by CurrencyUtils into styled text, which
        // is reused for both the horizontal and the vertical credit views.
        Spannable formattedCreditValue = mCurrencyUtils.formatCreditHeader(context.getResources().getString(R.string.currency_value), creditValue);

        String vikingPointsValue;
        try {
            vikingPointsValue = FormatUtils.formatPrice(mFullBalanceResponse.wallet.balance);
        } catch (Exception e) {
            vikingPointsValue = PLACEHOLDER;
        }

        views.setTextViewText(R.id.widget_credit_text, formattedCreditValue);
        views.setTextViewText(R.id.widget_viking_points_text, vikingPointsValue);


        // The vertical credit view is always made visible here, whatever layout
        // constructRemoteViews chose.
        views.setViewVisibility(R.id.widget_credit_text_vertical, View.VISIBLE);
        views.setTextViewText(R.id.widget_credit_text_vertical, formattedCreditValue);
    }

    private void setAdvantagesOrUnlimited(Context context, RemoteViews views) {
        int resId;
        List<UsagePartType> list;

        // Unlimited parts take precedence over daily advantages; if both lists are empty, the
        // whole advantages block is hidden and no label is set.
        if (!mSumAllUnlimitedPartTypes.isEmpty()) {
            list = mSumAllUnlimitedPartTypes;
            resId = R.string.balance_unlimited_label;
        } else if (!mSumAllDailyAdvPartTypes.isEmpty()) {
            resId = R.string.balance_daily_advatages_label;
            list = mSumAllDailyAdvPartTypes;
        } else {
            views.setViewVisibility(R.id.widget_advantages_wrapper, View.GONE);
            return;
        }
        views.setTextViewText(R.id.widget_advantage_label_text, context.getResources().getString(resId));

        // Each part fills the slot for its type, and any type other than VOICE or DATA goes to the
        // SMS slot; a value of -1 shows the infinity sign. For example, DATA 2147483648 bytes is
        // converted to megabytes and then to a gigabyte string. A later part of the same type
        // overwrites an earlier one.
        for (UsagePartType partTypes : list) {
            long value = partTypes.currentValue;

            switch (partTypes.usageType) {
                case "VOICE":
                    views.setTextViewText(R.id.widget_advantage_calling_text,
                            (value == -1 ? "\u221E" : BalanceHelper.getHighestNotationForVoiceInSummary(value, mVoiceUnits)));
                    views.setViewVisibility(R.id.widget_advantage_calling_text, View.VISIBLE);
                    break;
                case "DATA":
                    views.setTextViewText(R.id.widget_advantage_data_text,
                            (value == -1 ? "\u221E" : CoreUtils.megaToGiga(CoreUtils.byteToMega(value), true, true)));
                    views.setViewVisibility(R.id.widget_advantage_data_text, View.VISIBLE);
                    break;
                default:
                    views.setTextViewText(R.id.widget_advantage_sms_text,
                            (value == -1 ? "\u221E" : FormatUtils.formatNumberOfSmses(value)));
                    views.setViewVisibility(R.id.widget_advantage_sms_text, View.VISIBLE);
                    break;
            }
        }
    }

    private void setUsage(Context context, RemoteViews views) {
        // Usage is shown unless the list is empty or holds exactly one VOICE entry: [VOICE] takes
        // the no-bundle branch, while [VOICE, DATA] shows usage.
        if (!mUsageTypes.isEmpty() && !(mUsageTypes.size() == 1 && TextUtils.equals(mUsageTypes.get(0).usageType, "VOICE"))) {

            views.setViewVisibility(R.id.widget_no_bundle_text, View.GONE);
            views.setViewVisibility(R.id.widget_no_bundle_text_vertical, View.GONE);

            String strExpDateOnly;
            String strExpDateFull;
            try {
                // Expiry is measured against the response's own "now" when present, otherwise
                // against the device clock; any parse failure turns both expiry texts into
                // PLACEHOLDER.
                String nowLabelValue = mFullBalanceResponse.balanceResponse.getNow();
                long nowLabelTime = TextUtils.isEmpty(nowLabelValue) ? System.currentTimeMillis() : CoreUtils.stringToDate(nowLabelValue);
                strExpDateOnly = getRelativeTimeSpanString(context, CoreUtils.stringToDate(mFullBalanceResponse.balanceResponse.getValid_until()), nowLabelTime);
                strExpDateFull = strExpDateOnly + " " + context.getResources().getString(R.string.util_remaining);
            } catch (Exception e) {
                strExpDateOnly = PLACEHOLDER;
                strExpDateFull = PLACEHOLDER;
            }

            views.setViewVisibility(R.id.widget_exp_date_only_text, View.VISIBLE);
            views.setViewVisibility(R.id.widget_exp_date_text, View.VISIBLE);
            views.setTextViewText(R.id.widget_exp_date_only_text, strExpDateOnly);
            views.setTextViewText(R.id.widget_exp_date_text, strExpDateFull);

            // Each known type fills both its horizontal and vertical views with the same text; the
            // cast to long drops any fraction of the total.
            for (UsageType usage : mUsageTypes) {
                long total = (long) usage.getTotalAmount();

                switch (usage.usageType) {
                    case "DATA":
                        String dataValue = CoreUtils.megaToGiga(CoreUtils.byteToMega(total), true, true);
                        views.setViewVisibility(R.id.widget_data_text_vertical, View.VISIBLE);
                        views.setViewVisibility(R.id.widget_data_text, View.VISIBLE);
                        views.setTextViewText(R.id.widget_data_text_vertical, dataValue);
                        views.setTextViewText(R.id.widget_data_text, dataValue);
                        break;
                    case "SMS":
                        views.setViewVisibility(R.id.widget_sms_text_vertical, View.VISIBLE);
                        views.setViewVisibility(R.id.widget_sms_text, View.VISIBLE);
                        views.setTextViewText(R.id.widget_sms_text_vertical, FormatUtils.formatNumberOfSmses(total));
                        views.setTextViewText(R.id.widget_sms_text, FormatUtils.formatNumberOfSmses(total));
                        break;
                    case "VOICE":
                        String voiceValue = BalanceHelper.getHighestNotationForVoiceInSummary(total, mVoiceUnits);
                        views.setViewVisibility(R.id.widget_calling_text_vertical, View.VISIBLE);
                        views.setViewVisibility(R.id.widget_calling_text, View.VISIBLE);
                        views.setTextViewText(R.id.widget_calling_text_vertical, voiceValue);
                        views.setTextViewText(R.id.widget_calling_text, voiceValue);
                        break;
                    // An unrecognised type makes every usage and expiry view visible with
                    // PLACEHOLDER, overwriting values already written by earlier entries.
                    default:
                        views.setViewVisibility(R.id.widget_calling_text_vertical, View.VISIBLE);
                        views.setViewVisibility(R.id.widget_calling_text, View.VISIBLE);
                        views.setViewVisibility(R.id.widget_data_text_vertical, View.VISIBLE);
                        views.setViewVisibility(R.id.widget_data_text, View.VISIBLE);
                        views.setViewVisibility(R.id.widget_exp_date_only_text, View.VISIBLE);
                        views.setViewVisibility(R.id.widget_exp_date_text, View.VISIBLE);
                        views.setViewVisibility(R.id.widget_sms_text_vertical, View.VISIBLE);
                        views.setViewVisibility(R.id.widget_sms_text, View.VISIBLE);

                        views.setTextViewText(R.id.widget_calling_text_vertical, PLACEHOLDER);
                        views.setTextViewText(R.id.widget_calling_text, PLACEHOLDER);
                        views.setTextViewText(R.id.widget_data_text_vertical, PLACEHOLDER);
                        views.setTextViewText(R.id.widget_data_text, PLACEHOLDER);
                        views.setTextViewText(R.id.widget_exp_date_only_text, PLACEHOLDER);
                        views.setTextViewText(R.id.widget_exp_date_text, PLACEHOLDER);
                        views.setTextViewText(R.id.widget_sms_text_vertical, PLACEHOLDER);
                        views.setTextViewText(R.id.widget_sms_text, PLACEHOLDER);
                        break;
                }
            }
        } else {
            // With no bundle to show, all usage and expiry views are hidden and both no-bundle
            // texts are shown instead.
            views.setViewVisibility(R.id.widget_calling_text_vertical, View.GONE);
            views.setViewVisibility(R.id.widget_calling_text, View.GONE);
            views.setViewVisibility(R.id.widget_sms_text_vertical, View.GONE);
            views.setViewVisibility(R.id.widget_sms_text, View.GONE);
            views.setViewVisibility(R.id.widget_data_text_vertical, View.GONE);
            views.setViewVisibility(R.id.widget_data_text, View.GONE);
            views.setViewVisibility(R.id.widget_exp_date_text, View.GONE);
            views.setViewVisibility(R.id.widget_exp_date_only_text, View.GONE);
            views.setViewVisibility(R.id.widget_no_bundle_text, View.VISIBLE);
            views.setViewVisibility(R.id.widget_no_bundle_text_vertical, View.VISIBLE);
        }
    }

    private void setRoamingOrVikingTalk(RemoteViews views) {
        if (!mSumAllRoamingPartTypes.isEmpty()) {

            // Every roaming part writes the same text view, so the last part in the list is the
            // one displayed.
            for (UsagePartType roaming : mSumAllRoamingPartTypes) {
                long currentValue = roaming.currentValue;
                String roamingDataValue = CoreUtils.megaToGiga(CoreUtils.byteToMega(currentValue), true, true);
                views.setTextViewText(R.id.widget_roaming_data_text, roamingDataValue);
            }
        } else {
            views.setViewVisibility(R.id.widget_roaming_and_voip_wrapper, View.GONE);
        }
    }

    /**
     * Whole days when the gap is at least 24 hours, otherwise whole hours, truncated toward zero.
     * For example, a gap of 216000000 ms gives 2 days, and 19800000 ms gives 5 hours. A past
     * expiry of -3600000 ms gives -1 with the plural unit, since only exactly 1 takes the
     * singular.
     */
    private String getRelativeTimeSpanString(Context context, long time, long now) {
        long dif = time - now;
        String expirationDate;

        if (dif >= 86400000) { // at least 24 hours
            int days = (int) (dif / 86400000);
            expirationDate = days + " " + (days == 1 ? context.getString(R.string.unit_day) : context.getString(R.string.unit_days));
        } else { // less than 1 day
            int hours = (int) (dif / 3600000);
            expirationDate = hours + " " + (hours == 1 ? context.getString(R.string.unit_hour) : context.getString(R.string.unit_hours));
        }
        return expirationDate;
    }

    /**
     * For each msisdn, a cache hit runs init and redraws that msisdn's widgets at once; a miss
     * calls getBalance with the full appWidgetIds array it received.
     */
    private void getBalanceFromCache(final Context context, final AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final HashMap<String, HashSet<Integer>> map = getMsisdnMap(appWidgetIds);

        for (String msisdn : map.keySet()) {
            if (TextUtils.isEmpty(msisdn)) continue;

            mFullBalanceResponse = mBalanceManager.getBalanceFromCache(msisdn);

            if (mFullBalanceResponse != null) {
                init(context);

                for (int appWidgetId : map.get(msisdn)) {
                    updateAppWidget(context, appWidgetManager, appWidgetId);
                }
            } else {
                getBalance(context, appWidgetManager, appWidgetIds);
            }
        }

    }

    /**
     * Called from onAppWidgetOptionsChanged with the new options, before this widget is
     * re-rendered from cache.
     */
    protected abstract void calculateNewSize(Context context, Bundle newOptions, int appWidgetId);

    /**
     * Must return views containing every view id the set* methods write to, because
     * updateAppWidget fills them without checking.
     */
    protected abstract RemoteViews constructRemoteViews(Context context, int appWidgetId);

    protected abstract int getLayout(int appWidgetId);

    /**
     * Identifies the concrete provider whose widget ids onReceive looks up for broadcasts.
     */
    protected abstract ComponentName getComponentName(Context context);


}
