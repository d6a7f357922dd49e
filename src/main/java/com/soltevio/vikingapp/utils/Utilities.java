/*
 * Static helpers that format data amounts, durations and dates, and compute day or hour gaps
 * between millisecond timestamps. Others tag Crashlytics reports, check connectivity and look up a
 * phone number in the device contacts. Several helpers read string resources or system services
 * through VikingApplication.getContext, so the application must be set up first. The rest are pure
 * arithmetic and formatting.
 */
package com.soltevio.vikingapp.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.ContactsContract;

import com.crashlytics.android.Crashlytics;
import com.soltevio.api.user.UserManager;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class Utilities {

  public static final String TAG = "Utilities";

  public static final int SNACKBAR_DURATION_LONG_IN_MILLIS = 5000;

  public static long byteToMega(long byte_amount) {
    long mb = 0;
    if (byte_amount > 0) {
      // Integer division by 1024² truncates: 1,572,864 bytes gives 1 MB, and zero or negative
      // input gives 0.
      mb = (long) (byte_amount / Math.pow(1024, 2));
    }
    return mb;
  }

  public static String megaToGiga(long mega, boolean showText, boolean spaceInBetween) {
    String result;
    // Switches to GB when the value has more than three characters, counting a minus sign. For
    // example, 1536 MB prints as "1.5" plus the GB unit, while 999 stays in MB.
    if (String.valueOf(mega).length() > 3) {
      DecimalFormat df2 = new DecimalFormat("###.#");
      // spaceInBetween only adds a space before the unit. With showText false and spaceInBetween
      // true, the result ends in a space.
      result = spaceInBetween ? String.valueOf(df2.format(mega / 1024.0) + " "
          + (showText ? VikingApplication.getContext().getString(R.string.unit_gb) : "")) :
          String.valueOf(df2.format(mega / 1024.0) +
              (showText ? VikingApplication.getContext().getString(R.string.unit_gb) : ""));
    } else {
      result = spaceInBetween ? String.valueOf(mega + " "
          + (showText ? VikingApplication.getContext().getString(R.string.unit_mb) : "")) :
          String.valueOf(mega +
              (showText ? VikingApplication.getContext().getString(R.string.unit_mb) : ""));
    }
    return result;
  }

  public static int secondsToMinutes(int seconds) {
    // Truncates toward zero, so 119 gives 1 and -119 gives -1.
    return seconds / 60;
  }

  /**
   * @param timestamp in milliseconds
   */
  public static String timestampToString(long timestamp) {
    // "HH" is hour 0–23, so midnight prints as 00. Uses the default locale and time zone.
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    return dateFormat.format(new Date(timestamp));
  }


  /**
   * @param seconds_amount ,
   * @param ctx            ,
   * @param unitHourShort eg. R.string.unit_time_h
   */
  public static String parseSeconds(int seconds_amount, Context ctx, int unitHourShort) {
    String output = "";

    // Negative input returns the empty string.
    if (seconds_amount >= 0) {

      // The value is widened to long before multiplying, so large second counts cannot overflow
      // int.
      long diff = seconds_amount * 1000L;
      long seconds = diff / 1000 % 60;
      long minutes = diff / (60 * 1000) % 60;
      long hours = diff / (60 * 60 * 1000);
      long days = diff / (24 * 60 * 60 * 1000);

      // Hours do not wrap at 24, and minutes are padded to two digits: 3,720 s → "1" + unit + "02".
      output = String.valueOf(hours) + ctx.getString(unitHourShort) + String.format("%02d", minutes);
    }

    return output;
  }

  /**
   * Formats input secondsAmount as hours:minutes:seconds; -1 gives the infinity sign.
   */
  public static String parseSecondToCompactVersion(int secondsAmount) {
    String result;
    if (secondsAmount == -1) {
      return "\u221E";
    } else {
      // Hours are not wrapped at 24 and fields are not zero-padded: 90,061 s gives "25:1:1".
      int min = (secondsAmount / 60) % (60);
      int hour = (secondsAmount / 60) / 60;

      int seconds = (secondsAmount % 3600) % 60;

      result = String.format("%d:%d:%d", hour, min, seconds);
    }
    return result;
  }

  /**
   * Parse input millisecondsAmount to days
   */
  public static int daysBetweenDates(Long from, Long until) {
    // Both arguments are unboxed, so a null from or until throws NullPointerException.
    Long delta = until - from;
    int days = -1;
    long msToDays = 86400000;
    long msToHours = 3600000;
    // The day count is rounded by the leftover hours. A gap of 1 day 12 h gives 2, 1 day 11 h 59
    // min gives 1, and a zero or negative gap returns -1.
    if (delta > 0) {
      int hours = ((int) ((delta % msToDays) / msToHours));
      days = ((int) (delta / msToDays));
      if (hours >= 12) {
        days++;
      }
    }
    return days;
  }

  /**
   * Parse input millisecondsAmount to hours
   */
  public static int hoursBetweenDates(Long from, Long until) {
    Long delta = until - from;
    int hours = -1;
    long msToHours = 3600000;
    if (delta > 0) {
      // Truncates to whole hours; a zero or negative gap returns -1.
      hours = (int) (delta / msToHours);
    }
    return hours;
  }

  public static void configureCrashlytics(final String apiBaseUrl, final UserManager userManager) {
    final UserManager.User user = userManager.getUser();
    // User email, id and name are set only when a user is present. The locale, API root, flavor
    // and version strings are set on every call.
    if (user != null) {
      Crashlytics.setUserEmail(user.email);
      Crashlytics.setUserIdentifier(user.id);
      Crashlytics.setUserName(user.getFullName());
    }
    Crashlytics.setString("Locale", Locale.getDefault().toString());
    Crashlytics.setString("Api root", apiBaseUrl);
    Crashlytics.setString("Build flavor", "production");
    Crashlytics.setString("VersionCode", String.valueOf(301000000));
  }

  /**
   * @return true => the device has internet access (or connecting to internet)
   * false => the device doesn't have internet access
   */
  public static boolean isNetworkAvailable() {
    ConnectivityManager cm = (ConnectivityManager) VikingApplication.getContext().getSystemService(
        Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    // A null active network gives false, and isConnected must also hold, so a network that is only
    // connecting also gives false.
    return activeNetwork != null &&
        activeNetwork.isConnected();
  }

  public static String[] checkNumberInDatabase(String contact_number, Activity act) {
    String[] projection = {
        ContactsContract.PhoneLookup._ID,
        ContactsContract.PhoneLookup.DISPLAY_NAME,
        ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI,
        ContactsContract.CommonDataKinds.Phone.NUMBER};
    String[] selectionArgs = {contact_number};

    // The number is URI-encoded into the PhoneLookup filter path, and the query asks for all
    // columns.
    Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
        Uri.encode(contact_number));
    Cursor cur = act.getContentResolver()
        .query(contactUri, null, null, null, null);

    // Result slots are 0 for the display name, 1 for the number as passed in, 2 for the thumbnail
    // URI and 3 for the contact id. Only the first matching row is read.
    String[] output = new String[4];
    if (cur != null && cur.getCount() > 0) {
      cur.moveToFirst();
      output[0] = cur.getString(cur.getColumnIndex
          (ContactsContract.PhoneLookup.DISPLAY_NAME));
      output[1] = contact_number;
      output[2] = cur.getString(cur.getColumnIndex
          (ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI));
      output[3] = cur.getString(cur.getColumnIndex(ContactsContract.PhoneLookup._ID));
    } else {
      // No match or a null cursor yields the localized unknown label, with a null photo and id.
      output[0] = act.getString(R.string.util_unknown);
      output[1] = contact_number;
      output[2] = null;
      output[3] = null;
    }
    // The cursor is closed on both paths once the values have been copied out.
    if (cur != null) {
      cur.close();
    }
    return output;
  }


  public static String convertByteToGiga(long bytes) {
    DecimalFormat df = new DecimalFormat("####");
    DecimalFormat df2 = null;

    // unit is floor of log base 1024 of the byte count: 1023 gives 0, 1024 gives 1 and 1,048,576
    // gives 2. Only unit 3 keeps one decimal place. Zero bytes makes log10 negative infinity,
    // which casts to Integer.MIN_VALUE, so the division below becomes 0/0, which is NaN.
    int unit = (int) ((Math.log10(bytes)) / (Math.log10(1024)));

    if (unit == 3) {
      df2 = new DecimalFormat("###.#");
    } else {
      df2 = new DecimalFormat("###");
    }
    df2.setRoundingMode(RoundingMode.FLOOR);
    // The value is rounded down to the pattern's precision, so the result is the number alone
    // with no unit: 5,242,880 → "5" (MB), 1,610,612,736 → "1.5" (GB).
    if ("NaN".equals(String.valueOf(df2.format(bytes / Math.pow(1024, unit))))) {
      return "0";
    } else {
      return String.valueOf(df2.format(bytes / Math.pow(1024, unit)));
    }
  }
}
