/*
 * Static helpers for unit conversion, telephony checks and parsing of ISO-8601-style date strings.
 * The methods share no state. byteToMega and megaToGiga both step by 1024, so the output of one
 * suits the input of the other. The two deprecated checks ask TelephonyManager for network state
 * on every call.
 */
package com.soltevio.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CoreUtils{

	
	// UNITS
    public static long byteToMega(long bytes){
	    long mbytes = 0;
	    // Zero and negative input give 0; positive input is divided by 1048576 and truncated, so
	    // 1572864 bytes gives 1.
	    if (bytes > 0){
	    	mbytes = (long) (bytes / Math.pow(1024, 2));
	    }
	  	return mbytes;
	  }
    
    public static String megaToGiga(long mb, boolean withSpace, boolean withText){
		StringBuffer counterText = new StringBuffer();
		String unitGB = withSpace?" GB": "GB";
		String unitMB = withSpace?" MB": "MB";
		
		// From 1024 MB upward the value is shown in GB with at most one decimal (1536 gives "1.5",
		// 2048 gives "2"); below that the MB count is printed as it is.
		if(mb >= 1024){
			DecimalFormat decimal = new DecimalFormat("###.#");
			counterText.append(String.valueOf(decimal.format((double)mb/1024)));	
			if(withText) counterText.append(unitGB);
		}else{
			counterText.append(mb);
			if(withText) counterText.append(unitMB);
		}
		
		return String.valueOf(counterText);
	}
    
	@Deprecated
	public static boolean isRoaming(Context context, String phoneFormatRegion){
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);  
		String country = tm.getNetworkCountryIso();
		// A null country ISO counts as not roaming, and the comparison ignores case;
		// phoneFormatRegion must not be null.
		return (country!=null && !phoneFormatRegion.equalsIgnoreCase(country));
	}
	
	@Deprecated
	public static boolean isConnected(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);		
		// A null or empty operator string means the device is not registered on a network, so this
		// returns false.
		return !TextUtils.isEmpty(tm.getNetworkOperator());
	}
    
	/**
	 * Transform Datestring to timestamp
	 * @param aDate ISO8601 Datestring
	 * @return The UNIX timestamp in milliseconds, or Long.MIN_VALUE if the date is null or could not be parsed.
	 */
	public static Long stringToDate( String aDate ) {
		Long result = null;
		
		if(aDate == null) {return Long.MIN_VALUE;}

		try {
			// "2015-03-01T10:20:30Z" is rewritten below to "...10:20:30+0000", and "+01:00"
			// becomes "+0100", which this pattern's z field parses.
			DateFormat aFormat = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssz");
			// A UTC marker or an offset with a colon is rewritten to the +hhmm form the pattern accepts.
			String zoned = aDate.replaceFirst("(\\d)Z$", "$1+0000").replaceFirst("(\\d[+-]\\d{2}):(\\d{2})$", "$1$2");

			Date myDate = aFormat.parse( zoned );

			result = myDate.getTime(); 
		} catch (ParseException e) {
			// A string with no zone, such as "2015-03-01T10:20:30", fails the first parse and is
			// read here as Europe/Brussels local time.
			try {
				DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss");
				dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Brussels"));

				Date date = dateFormat.parse(aDate);
				result = date.getTime();

			} catch(ParseException pe) {
				Log.e("Utilities","Damned, we get an exception from here : stringToDate : ",pe);
				// Failure returns Long.MIN_VALUE, the same value as null input, so callers check
				// for that value rather than for null.
				result = Long.MIN_VALUE;
			} 	
		}
		
		return result;
	}
}
