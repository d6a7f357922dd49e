/*
 * Gathers build and device details for diagnostics. The constructor captures the build flavor,
 * build type, analytics string, Crashlytics flag and a Play Services status label once. The SIM
 * numbers and device info are read from the managers each time a dump is made. dumpPublicInfo
 * gives the SIM and device lines, and dumpAllInfo starts from that text and adds the build lines.
 */
package com.soltevio.vikingapp.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.DeviceInfo;
import com.soltevio.vikingapp.R;

public class DebugInfo {

  private final DeviceInfo mDeviceInfo;

  private final String mFlavor;
  private final String mBuildType;
  private final String mAnalytics;
  private final boolean mUseCrashlytics;

  private final UserManager mUserManager;
  private final MsisdnManager mMsisdnManager;

  private final String mPlayServices;

  public DebugInfo(Context context,
      DeviceInfo deviceInfo,
      String buildFlavour,
      String buildType,
      boolean useCrashlytics,
      UserManager userManager,
      MsisdnManager msisdnManager) {
    mDeviceInfo = deviceInfo;

    mFlavor = buildFlavour;
    mBuildType = buildType;
    mAnalytics = context.getString(R.string.google_analytics_ua);
    mUseCrashlytics = useCrashlytics;

    mUserManager = userManager;
    mMsisdnManager = msisdnManager;

    final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
    // Play Services availability is checked only here, so the label shows the state at
    // construction time. Each listed ConnectionResult code maps to a short label.
    switch (googleApiAvailability.isGooglePlayServicesAvailable(context)) {
      case ConnectionResult.SUCCESS:
        mPlayServices = "Available";
        break;
      case ConnectionResult.SERVICE_MISSING:
        mPlayServices = "Missing";
        break;
      case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
        mPlayServices = "Update required";
        break;
      case ConnectionResult.SERVICE_DISABLED:
        mPlayServices = "Disabled";
        break;
      case ConnectionResult.SERVICE_INVALID:
        mPlayServices = "Invalid";
        break;
      // Any result code not listed above becomes "Unknown".
      default:
        mPlayServices = "Unknown";
        break;
    }
  }

  /**
   * @return all info in a loggable format
   */
  public String dumpAllInfo() {
    // The full text is the public lines followed by flavor, build type, analytics and Crashlytics
    // lines, each ending in a newline.
    final StringBuilder builder = new StringBuilder(dumpPublicInfo());
    builder.append('\n');
    builder.append("Build flavor: ");
    builder.append(mFlavor);
    builder.append('\n');
    builder.append("Build type: ");
    builder.append(mBuildType);
    builder.append('\n');
    builder.append("Analytics: ");
    builder.append(mAnalytics);
    builder.append('\n');
    builder.append("Crashlytics: ");
    builder.append(mUseCrashlytics);
    builder.append('\n');
    return builder.toString();
  }

  /**
   * @return only public info in a loggable format
   */
  public String dumpPublicInfo() {
    final StringBuilder builder = new StringBuilder();
    builder.append("Primary sim: ");
    builder.append(mUserManager.getMsisdn());
    builder.append("\nSelected sim: ");
    // The current MSISDN result is dereferenced directly, so getCurrentMsisdn must return a
    // non-null object here.
    builder.append(mMsisdnManager.getCurrentMsisdn().msisdn);
    builder.append('\n');
    // No newline is added after the device dump, so the Play Services label follows whatever
    // ending that dump has.
    builder.append(mDeviceInfo.dumpAllInfo());
    builder.append("Google Play Services: ");
    builder.append(mPlayServices);
    builder.append('\n');
    return builder.toString();
  }
}
