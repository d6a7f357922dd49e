/*
 * Gathers build details, app version data and a per-install identifier into one object, mostly as
 * public final fields that callers read directly. The identifier is created once and stored in
 * private shared preferences, so each instance on the same install reports the same value until
 * app data is cleared. dumpAllInfo adds a look at the active network, queried anew on each call,
 * and returns a plain-text report with one fact per line.
 */
package com.soltevio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.UUID;

/**
 * Provide basic information about the application and the platform.
 */
public class DeviceInfo {
    public final int sdkInt;
    public final String manufacturer;
    public final String model;
    public final String uniqueId;

    public final String versionName;
    public final int versionCode;
    private final String applicationId;
    private final Context mContext;

    /**
     * Key under which the identifier is saved in the "DeviceInfo" preferences file.
     */
    private static final String UNIQUE_ID = "UNIQUE_ID";

    public DeviceInfo(Context context, String versionName, int versionCode, String applicationId) {
        sdkInt = android.os.Build.VERSION.SDK_INT;
        manufacturer = android.os.Build.MANUFACTURER;
        model = android.os.Build.MODEL;
        mContext = context;

        this.versionName = versionName;
        this.versionCode = versionCode;
        this.applicationId = applicationId;

        // The first construction finds no stored value and writes a random UUID; later ones read
        // it back. apply() writes to disk asynchronously, but the in-memory preferences already
        // hold the value, so an instance created right after sees the same ID.
        final SharedPreferences prefs = context.getSharedPreferences("DeviceInfo", Context.MODE_PRIVATE);
        String uniqueId = prefs.getString(UNIQUE_ID, null);
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString();
            prefs.edit().putString(UNIQUE_ID, uniqueId).apply();
        }
        this.uniqueId = uniqueId;
    }

    @Override
    public String toString() {
        // Version and application ID are left out here; dumpAllInfo gives the fuller set.
        return "DeviceInfo{" +
                "manufacturer='" + manufacturer + '\'' +
                ", model='" + model + '\'' +
                ", uniqueId='" + uniqueId + '\'' +
                '}';
    }

    public String dumpAllInfo() {
        final StringBuffer sb = new StringBuffer();
        sb.append("Device ID: ");
        sb.append(uniqueId);
        sb.append('\n');
        sb.append("Application ID: ");
        sb.append(applicationId);
        sb.append('\n');
        sb.append("Application Version: ");
        // Only the numeric versionCode is written; versionName does not appear in the report.
        sb.append(versionCode);
        sb.append('\n');
        sb.append("Device firmware version: ");
        // The firmware release is read from Build at call time rather than from a stored field.
        sb.append(Build.VERSION.RELEASE);
        sb.append('\n');
        sb.append("Device model: ");
        sb.append(model);
        sb.append('\n');
        sb.append("Device manufacturer: ");
        sb.append(manufacturer);
        sb.append('\n');

        final ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which produces the "No
        // connection found" line. Every line, the last one included, ends with a newline.
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        sb.append("Connection used: ");
        if (activeNetworkInfo != null) {
            sb.append(activeNetworkInfo.getTypeName());
            sb.append(" ");
            sb.append(activeNetworkInfo.getSubtypeName());
        } else {
            sb.append("No connection found");
        }
        sb.append('\n');
        return sb.toString();
    }
}
