/*
 * Turns a server balance response into the view models that the balance screens draw, and formats
 * their values. The filters pick bundles from FullBalanceResponse.getBundles() by usage type and
 * subtype. They keep only bundles whose valid_until parses to a later time than the response's
 * server now. Each kept bundle then becomes a UsagePartType, with getValue() as currentValue and
 * getAssigned() as maxValue. Grouped bundles become a UsageType, while the daily, unlimited and
 * roaming lists stay flat parts that also get a bar color. The other helpers choose icon, color
 * and unit resources and split voice seconds into hours, minutes and seconds; all are static and
 * share no state.
 */
package com.soltevio.vikingapp.ui.common.views.redesign.model;

import android.content.Context;

import com.soltevio.api.rest.response.BalanceBundle;
import com.soltevio.api.rest.response.FullBalanceResponse;
import com.soltevio.utils.CoreUtils;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.utils.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BalanceHelper {

    /**
     * Get the resource drawable for usage parts which is to be drawn within the progressbars.
     *
     * @param usagePartType instance
     * @return resource id of the drawable
     */
    public static int getIconResource(UsagePartType usagePartType) {
        // Matching is case-sensitive, so an unmatched type such as "data" returns 0, meaning no
        // icon; a null usageType throws NullPointerException because a switch on a String
        // dereferences it.
        int drawable = 0;
        switch (usagePartType.usageType) {
            case "VOICE":
                drawable = R.drawable.ic_call_white_24dp;
                break;
            case "DATA":
                // draw cloud icon to be shown at the progress bar
                drawable = R.drawable.ic_cloud_white_24dp;
                break;
            case "SMS":
                // draw message icon to be shown at the progress bar
                drawable = R.drawable.ic_message_white_24dp;
                break;
        }
        return drawable;
    }


    /**
     * Picks the unit label for a total of the given type; any other key, including a different
     * case, returns 0. For DATA the value is in bytes: a byteToMega result of 512 gets the MB
     * unit, while 1024 and above get GB.
     */
    public static int getDescriptionResource(String key, long value) {
        int description = 0;
        switch (key) {
            case "SMS":
                description = R.string.unit_texts;
                break;
            case "VOICE":
                description = R.string.unit_minute;
                break;
            case "DATA":
                // below 1024 MB show megabytes, otherwise gigabytes
                description = (CoreUtils.byteToMega(value) < 1024) ? R.string.unit_mb : R.string.unit_gb;
        }
        return description;
    }


    /**
     * Builds up to three usage types from the live BUNDLE-subtype bundles, in the order voice,
     * SMS, data. A type with no live bundle is skipped because getUsageTypes returns null for it,
     * so the list can be empty.
     */
    public static List<UsageType> getAllBundlesUsageType(FullBalanceResponse fullBalanceResponse){
        List<UsageType> usageTypes = new ArrayList<>();
        UsageType voiceBundlesUsageType = getUsageTypes("VOICE", "BUNDLE", fullBalanceResponse);
        if(voiceBundlesUsageType!=null){
            usageTypes.add(voiceBundlesUsageType);
        }
        UsageType smsBundlesUsageType = getUsageTypes("SMS", "BUNDLE", fullBalanceResponse);
        if(smsBundlesUsageType!=null){
            usageTypes.add(smsBundlesUsageType);
        }
        UsageType dataBundlesUsageType = getUsageTypes("DATA", "BUNDLE", fullBalanceResponse);
        if(dataBundlesUsageType!=null){
            usageTypes.add(dataBundlesUsageType);
        }
        return usageTypes;
    }
    /**
     * Check bundles based on the usage type (Data, sms, voice etc...)
     *
     * @param usage_type based on this argument we will filter the bundles
     * @param fullBalanceResponse the balance object from the server
     * @return respective usage type object
     */
    public static UsageType getUsageTypes(String usage_type, String usage_subtype, FullBalanceResponse fullBalanceResponse) {
        List<BalanceBundle> bundles = new ArrayList<>();
        // Type and subtype compare without case; the date check is strict, so a bundle whose
        // valid_until equals the server now is dropped.
        for (BalanceBundle balanceBundle : fullBalanceResponse.getBundles()) {
            // match type and only get not expired
            if (usage_type.equalsIgnoreCase(balanceBundle.usageType)
                    && usage_subtype.equalsIgnoreCase(balanceBundle.usageSubType)
                    && CoreUtils.stringToDate(balanceBundle.getValid_until()) > CoreUtils.stringToDate(fullBalanceResponse.balanceResponse.getNow())) {
                bundles.add(balanceBundle);
            }
        }

        // Returns null when no bundle passed the filter; the response-wide is_expired flag is
        // copied onto the resulting usage type.
        return bundlesToUsageType(bundles, usage_type, fullBalanceResponse.balanceResponse.getNow(), fullBalanceResponse.balanceResponse.is_expired);
    }

    /**
     * Each bundle becomes one part, with valid_until stored as the part's subtitle and
     * getAssigned() as its maxValue; no color is set here. An empty input list yields null rather
     * than an empty UsageType.
     */
    public static UsageType bundlesToUsageType(List<BalanceBundle> balanceBundles, String type, String serverTime, boolean expired){
        List<UsagePartType> usagePartTypes = new ArrayList<>();

        for (BalanceBundle balanceBundle : balanceBundles) {
            long maxValue = balanceBundle.getAssigned();
            usagePartTypes.add(new UsagePartType(balanceBundle.title, balanceBundle.valid_until, balanceBundle.valid_from, serverTime, balanceBundle.usageType, balanceBundle.getValue(), maxValue, balanceBundle.rate));
        }

        return (usagePartTypes.size() > 0) ? new UsageType(usagePartTypes, type, expired) : null;
    }

    /**
     * Collects live daily (SON) voice bundles followed by SMS ones, each group in response order,
     * and turns them into colored parts; data bundles are not included.
     */
    public static List<UsagePartType> getAllDailyAdvParts(FullBalanceResponse fullBalanceResponse, Context context){
        List<BalanceBundle> bundles = new ArrayList<>();
        bundles.addAll(getDailyPart(fullBalanceResponse, "VOICE"));
        bundles.addAll(getDailyPart(fullBalanceResponse, "SMS"));

        return bundlesToUsagePartTypes(bundles, fullBalanceResponse.balanceResponse.getNow(), context);
    }

    /**
     * Get the not expired daily (SON) bundles of the given usage type.
     */
    public static List<BalanceBundle> getDailyPart(FullBalanceResponse fullBalanceResponse, String type) {
        List<BalanceBundle> bundles = new ArrayList<>();
        // Unlike the subtype, the type is compared with equals, so it must match the bundle's
        // usageType exactly, case included.
        for (BalanceBundle balanceBundle : fullBalanceResponse.getBundles()) {
            // match type and only get not expired
            if ("SON".equalsIgnoreCase(balanceBundle.usageSubType)
                    && type.equals(balanceBundle.usageType)
                    && CoreUtils.stringToDate(balanceBundle.getValid_until()) > CoreUtils.stringToDate(fullBalanceResponse.balanceResponse.getNow())) {
                bundles.add(balanceBundle);
            }
        }
        return bundles;
    }

    /**
     * Same mapping as bundlesToUsageType, but returns the parts themselves and resolves each
     * part's color resource from its usage type into an actual color value through the context's
     * resources.
     */
    private static List<UsagePartType> bundlesToUsagePartTypes(List<BalanceBundle> bundles, String serverTime, Context context){
        List<UsagePartType> usagePartTypes = new ArrayList<>();
        for (BalanceBundle balanceBundle : bundles) {
            UsagePartType usagePartType = new UsagePartType(balanceBundle.title, balanceBundle.valid_until, balanceBundle.valid_from, serverTime, balanceBundle.usageType, balanceBundle.getValue(), balanceBundle.getAssigned(), balanceBundle.rate);
            usagePartType.color = context.getResources().getColor(BalanceHelper.getUsageTypeColor(balanceBundle.usageType));
            usagePartTypes.add(usagePartType);
        }

         return usagePartTypes;
    }

    /**
     * Return the color resource available for usage type
     *
     * @param usage_type which is necessary to find the color for progress bar
     * @return color resource of drawable provided with usage type
     */
    public static int getUsageTypeColor(String usage_type) {
        // Case-sensitive like getIconResource; an unknown type returns 0 instead of a color
        // resource.
        int color = 0;
        switch (usage_type) {
            case "VOICE":
                color = R.color.voice_bar;
                break;
            case "DATA":
                color = R.color.data_bar;
                break;
            case "SMS":
                color = R.color.sms_bar;
                break;
        }
        return color;
    }

    public static List<UsagePartType> getallUnlimitedParts(FullBalanceResponse fullBalanceResponse, Context context){
        return getUsagePartTypes("UNLIMITED", fullBalanceResponse, context);
    }

    /**
     * Unlike getUsageTypes, only the subtype filters here, so voice, SMS and data bundles of that
     * subtype end up together in one list.
     */
    public static List<UsagePartType> getUsagePartTypes(String usage_subtype, FullBalanceResponse fullBalanceResponse, Context context) {

        List<BalanceBundle> bundles = new ArrayList<>();
        for (BalanceBundle balanceBundle : fullBalanceResponse.getBundles()) {
            // match type and only get not expired
            if (usage_subtype.equalsIgnoreCase(balanceBundle.usageSubType)
                    && CoreUtils.stringToDate(balanceBundle.getValid_until()) > CoreUtils.stringToDate(fullBalanceResponse.balanceResponse.getNow()))
            {
                bundles.add(balanceBundle);
            }
        }
        // Orders the bundles by BalanceBundle's own natural ordering before they are mapped, so
        // the parts come out in that order.
        Collections.sort(bundles);
        return bundlesToUsagePartTypes(bundles, fullBalanceResponse.balanceResponse.getNow(), context);
    }

    /**
     * Live parts whose subtype is ROAMING, of any usage type, with their colors resolved.
     */
    public static List<UsagePartType> getallInternationalParts(FullBalanceResponse fullBalanceResponse, Context context){
        return getUsagePartTypes("ROAMING", fullBalanceResponse, context);
    }

    /**
     * The type is upper-cased first, so matching here ignores case, unlike the other switches.
     * DATA values are bytes converted to megabytes and then to a gigabyte string by CoreUtils;
     * VOICE values are seconds narrowed to int for the compact formatter; any other type prints
     * the raw number.
     */
    public static String getConvertedValueToString(String usageType, long value) {
        String returnValue;
        switch (usageType.toUpperCase()) {
            case "DATA":
                returnValue = CoreUtils.megaToGiga(CoreUtils.byteToMega(value), true, true);
                break;
            case "VOICE":
                returnValue = Utilities.parseSecondToCompactVersion((int)value);
                break;
            default:
                returnValue = String.valueOf(value);
                break;
        }
        return returnValue;
    }

    /**
     * Show the higher notation of amount of seconds.
     * Eg. 7200 will be 2: then only letter h for hours
     *
     * @param secondsAmount: amount of seconds
     * @param units:         string array containing the hour/minute/second symbols
     * @return string with highest notation possible
     */
    public static String getHighestNotationForVoiceInSummary(long secondsAmount, String[] units) {
        String summary;

        int hours = getHours(secondsAmount);
        int minutes = getMinutes(secondsAmount);
        int seconds = getSeconds(secondsAmount);

        // units is read as hour, minute and second symbols at indexes 0, 1 and 2. Worked cases:
        // 400000 s is 111 hours and shows 99+ with the hour unit; 7200 s shows 2 with the hour
        // unit; 3600 to 3659 s give 1 hour and 0 minutes and show 60 with the minute unit; 90 s
        // shows 1 minute; 45 s shows 45 seconds, and 0 s shows 0 seconds.
        if (hours > 99) {
            summary = "99+ " + units[0];
        } else if (hours > 0 && hours <= 99) {
            summary = (hours == 1 && minutes == 0 ? "60" + units[1] : (hours + units[0]));
        } else if (hours == 0 && minutes > 0) {
            summary = minutes == 1 && seconds == 60 ? "60" + units[2] : (minutes + units[1]);
        } else if (minutes == 0 && seconds > 0) {
            summary = seconds + units[2];
        } else {
            summary = seconds + units[2];
        }

        return summary;
    }

    /**
     * Get the amount of hours
     * */
    public static int getHours(long secondsAmount){
        // The cast applies before the division, so the long is narrowed to int first; 3725 gives
        // 1.
        return ((int) secondsAmount / 3600);
    }

    /**
     * Get the amount of minutes remaining after deducting seconds amount and hours
     * */
    public static int getMinutes(long secondsAmount){
        // Example: 3725 s leaves 125 s after one hour, which is 2 whole minutes.
        int hours = (int) secondsAmount / 3600;
        int secondsNoHours = (int)secondsAmount - hours*3600;
        return (secondsNoHours/60);
    }

    /**
     * Get the amount of seconds remaining after using the seconds and hours function
     * */
    public static int getSeconds(long secondsAmount){
        // Example: 3725 s leaves 125 s after the hour and 5 s after the 2 minutes, so the three
        // helpers split it into 1, 2 and 5.
        int hours = (int) secondsAmount / 3600;
        int secondsNoHours = (int)secondsAmount - hours * 3600;
        int minutes = secondsNoHours / 60;
        return (secondsNoHours - (minutes*60));
    }


    private static final long ONE_HOUR_IN_SECONDS = 3600;
    private static final long ONE_MINUTE_IN_SECONDS = 60;
    private static final long TWO_HOURS_IN_SECONDS = 3600 * 2;
    /**
     * Chooses the long voice unit label for a circle. For example, 7200 s and above use the hours
     * label, 3601 to 7199 s the single hour label, 61 to 3600 s minutes, and 60 s or less seconds.
     * Exactly one hour therefore still uses the minutes label.
     */
    public static int getDescriprionBalanceCircle(long seconds){
        int description;

        if (seconds >= TWO_HOURS_IN_SECONDS){
            description = R.string.unit_voice_hours;
        } else if(seconds >ONE_HOUR_IN_SECONDS) {
            description = R.string.unit_voice_hour;
        } else if (seconds > ONE_MINUTE_IN_SECONDS) {
            description = R.string.unit_voice_minutes;
        } else {
            description = R.string.unit_voice_seconds;
        }
        return description;
    }

    /**
     * Get the correct voice units appended to the summary
     * */
    public static int[] getAppendedVoiceUnit(long secondsAmount){
        // Returns short unit resources for the two largest parts of the value. The 3600 to 3659
        // second range gets minutes and seconds, matching the summary that shows it as 60 minutes.
        // Any other value with hours gets hours and minutes, and values below one hour get minutes
        // and seconds.
        int[] unit;
        int hours = getHours(secondsAmount);
        int minutes = getMinutes(secondsAmount);
        if (hours == 1 && minutes == 0){
            unit = new int[]{R.string.unit_voice_minutes_short, R.string.unit_voice_seconds_short};
        }
        else if (hours != 0){
            unit = new int[]{R.string.unit_voice_hours_short, R.string.unit_voice_minutes_short};
        } else {
            unit = new int[]{R.string.unit_voice_minutes_short, R.string.unit_voice_seconds_short};
        }
        return unit;
    }

    /**
     * The loop stops before the last unit, so with hour, minute and second units only hours and
     * minutes are written. Zero parts are skipped, and written parts are joined by a space.
     * Example: 3725 s gives 1 with the hour unit and 2 with the minute unit; 3600 s gives 60
     * minutes through the special case in getHighestNotationForVoice.
     */
    public static String getDetailedLengthValue(int secondsAmount, String[] units) {
        int[] returnValue = getHighestNotationForVoice(secondsAmount);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < units.length - 1; i++) {
            if (returnValue[i] > 0) {
                if(i>0 && result.length()>0) {
                    result.append(" ");
                }
                result.append(returnValue[i]);
                result.append(units[i]);
            }
        }
        String resultingString = result.toString();
        // Nothing was written, as for 45 s; with three units, index length - 2 is the minute unit,
        // so the result reads as zero minutes.
        if (resultingString.length() == 0) {
            resultingString = String.valueOf("0" + units[units.length - 2]);
        }
        return resultingString;
    }

    /**
     * Exactly 3600 s is returned as 0 hours, 60 minutes and 0 seconds, so it reads as 60 minutes;
     * any other value gets the plain hour, minute and second split, e.g. 3601 gives 1, 0, 1.
     */
    public static int[] getHighestNotationForVoice(long secondsAmount) {
        int[] resultingValues;
        if (secondsAmount == 3600) {
            resultingValues = new int[]{0, 60, 0};
        } else {
            resultingValues = new int[]{getHours(secondsAmount), getMinutes(secondsAmount), getSeconds(secondsAmount)};
        }

        return resultingValues;
    }

    /**
     * Short unit resources in the hour, minute, second order that getHighestNotationForVoice
     * fills.
     */
    public static int[] getVoiceUnits(){
        return new int[]{R.string.unit_voice_hours_short, R.string.unit_voice_minutes_short, R.string.unit_voice_seconds_short};
    }

    /**
     * Merges parts of the same usage type into one, keeping first-seen order through the
     * LinkedHashMap. Only currentValue is summed; maxValue, title and dates come from the first
     * part of that type. Example: VOICE 100, SMS 5, VOICE 50 gives VOICE 150 then SMS 5.
     */
    public static List<UsagePartType> aggregateUsagePartsIfSameKind(List<UsagePartType> bundles) {
        Map<String, UsagePartType> aggregatedAdvantageBundles = new LinkedHashMap<>();

        for (UsagePartType partType : bundles) {
            if (aggregatedAdvantageBundles.containsKey(partType.usageType)) {
                UsagePartType typeToEdit = aggregatedAdvantageBundles.get(partType.usageType);
                // A fresh copy is stored at each merge, so the caller's part objects are not
                // changed by the summing. The constructor recomputes the icon, but the color field
                // is not carried over to the copy.
                UsagePartType aggregatedPartType = new UsagePartType(typeToEdit.title, typeToEdit.subtitle,
                        typeToEdit.validFrom, typeToEdit.serverTime, typeToEdit.usageType, typeToEdit.currentValue,
                        typeToEdit.maxValue, typeToEdit.callRate);
                aggregatedPartType.currentValue += partType.currentValue;
                aggregatedAdvantageBundles.put(partType.usageType, aggregatedPartType);
            } else {
                aggregatedAdvantageBundles.put(partType.usageType, partType);
            }
        }

        return new ArrayList<>(aggregatedAdvantageBundles.values());
    }

}
