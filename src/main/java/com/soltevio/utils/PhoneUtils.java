package com.soltevio.utils;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Arrays;
import java.util.HashMap;

public final class PhoneUtils {

	/**
	 * phoneFormatRegion is the default region for numbers without a leading '+'. On failure,
	 * didParse is false and result is null. A successful parse does not mean the number is valid;
	 * use isValidNumber for that.
	 */
	public static ParseResult<Phonenumber.PhoneNumber> tryGetPhoneNumberFromE164(String e164, String phoneFormatRegion) {
		Phonenumber.PhoneNumber phoneNumber = null;
		boolean success = false;

		try {
			phoneNumber = PhoneNumberUtil.getInstance().parse(e164, phoneFormatRegion);
			success = true;
		} catch (NumberParseException e) {
			// silent
		}

		return new ParseResult<Phonenumber.PhoneNumber>(success, phoneNumber);
	}

	public static boolean isValidNumber(Phonenumber.PhoneNumber phoneNumber) {
		// Returns false for null instead of passing null to the library.
		if(phoneNumber == null) { return false; }
		return PhoneNumberUtil.getInstance().isValidNumber(phoneNumber);
	}

	/**
	 * Returns an MSISDN that can be used for passing on to Viking API. It strips the + prefix
	 * of the E164 formatted number.
	 *
	 * @param tel A phone number that is formatted using the Android internal telephone
	 *            number format.
	 * @return An MSISDN.
	 * @throws NumberParseException If the number could not be parsed as an "Android-formatted" phone number.
	 */
	public static String getMsisdnFromTelephoneNumber(String tel, String phoneFormatRegion) throws NumberParseException {
		// E164 output starts with '+', and stripping it leaves digits only: "+15551234567" gives
		// "15551234567". Input that cannot be formatted comes back unchanged, and a leading '+' is
		// stripped from it too.
		String number = formatNumber(tel, phoneFormatRegion, PhoneNumberUtil.PhoneNumberFormat.E164);
		if (number != null && number.startsWith("+")) {
			return number.substring(1);
		}
		return number;
	}

	/**
	 * Format a phone number.
	 *
	 * @param tel Phone number to format.
	 * @param phoneFormatRegion Use this region to format a phone number.
	 * @param format What the output format should be.
	 * @return Input if input can't be formatted, otherwise the formatted phonenumber.
	 */
	public static String formatNumber(final String tel, String phoneFormatRegion,
			PhoneNumberUtil.PhoneNumberFormat format) {
		String pretty = tel;
		// Input of 8 characters or fewer is returned as is, so short numbers are never
		// reformatted.
		if (tel != null && tel.length() > 8) {
			PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

			Phonenumber.PhoneNumber phonenumberInt = null;
			try {
				phonenumberInt = phoneUtil.parse(tel, phoneFormatRegion);
			} catch (NumberParseException ex) {
				// A parse failure returns the input. A number that parses but is not valid is also
				// returned unchanged.
				return tel;
			}

			boolean isValid = phoneUtil.isValidNumber(phonenumberInt);
			if (isValid) {
				pretty = phoneUtil.format(phonenumberInt, format);
			}
		}
		return pretty;
	}

	/**
	 * Transforms a MSISDN from Viking API to an Android telephone number.
	 *
	 * @param msisdn MSISDN from Viking API.
	 * @return The Android style telephone number.
	 * @throws NumberParseException Could not parse the MSISDN.
	 */
	public static String getTelephoneNumberFromMsisdn(String msisdn, String phoneFormatregion)
			throws NumberParseException {
		if (!TextUtils.isEmpty(msisdn) && msisdn.length() >= 9) {
			// The '+' makes the number parse as international whatever the region. At 9 or more
			// digits it also passes formatNumber's length check. Shorter, null or empty input is
			// returned as is.
			return formatNumber("+" + msisdn, phoneFormatregion, PhoneNumberUtil.PhoneNumberFormat.E164);
		}
		return msisdn;
	}

	/**
	 * Check if the given destination number is a default number which is available in the system.
	 *
  	 * It may be that the subscription holder has default numbers which he/she can called without
	 * charges an no credit is deducted for these kind of numbers.
     *
	 * @param destinationNumber The number which needs to be checked.
	 * @return Is it a free number?
	 */
	public static boolean isFreeNumber(String destinationNumber, String freeCallShort, String freeCallPrefix) {

        boolean status=false;
        // Both lists are comma separated and entries are not trimmed, so there must be no spaces
        // after the commas. A short number must match exactly, a prefix only needs to start the
        // number. A null destination gives false.
        String []free_short=freeCallShort.split(",");
        String []free_prefix=freeCallPrefix.split(",");

        if(destinationNumber!=null)
        {
            for (int i=0;i<free_short.length;i++)
            {
                if(destinationNumber.equals(free_short[i]))
                {
                    status=true;
                }
            }
            for (int i=0;i<free_prefix.length;i++)
            {
                if(destinationNumber.startsWith(free_prefix[i]))
                {
                    status=true;
                }
            }
        }

		return status;
	}

    public static boolean isLocal(String tel, String phoneFormatRegion) {
        // True only for valid numbers whose type is FIXED_LINE or MOBILE. The library type
        // FIXED_LINE_OR_MOBILE counts as neither.
        return isLocalLandLine(tel, phoneFormatRegion) || isLocalMobile(tel, phoneFormatRegion);
    }

	public static boolean isLocalLandLine(String tel, String phoneFormatRegion) {
		boolean result = false;

		// Get an instance of PhoneNumberUtil
		PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

		if (!TextUtils.isEmpty(tel)) {
			try {
				Phonenumber.PhoneNumber phonenumberInt = phoneUtil.parse(tel, phoneFormatRegion);

				final boolean isValid = phoneUtil.isValidNumber(phonenumberInt);

				// Compares country calling codes, so regions that share a code are all treated as
				// local.
				final boolean isLocal = phonenumberInt.getCountryCode() == phoneUtil
						.getCountryCodeForRegion(phoneFormatRegion);

				final boolean isLandLine = (phoneUtil
						.getNumberType(phonenumberInt) == PhoneNumberUtil.PhoneNumberType.FIXED_LINE);

				result = isValid && isLocal && isLandLine;

			} catch (NumberParseException ex) {
				result = false;
			}
		}

		return result;
	}

	public static boolean isLocalMobile(String tel, String phoneFormatRegion) {
		boolean result = false;

		// Get an instance of PhoneNumberUtil
		PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

		if (!TextUtils.isEmpty(tel)) {
			try {
				Phonenumber.PhoneNumber phonenumberInt = phoneUtil.parse(tel, phoneFormatRegion);

				final boolean isValid = phoneUtil.isValidNumber(phonenumberInt);

				final boolean isLocal = phonenumberInt.getCountryCode() == phoneUtil
						.getCountryCodeForRegion(phoneFormatRegion);

				final boolean isMobile = (phoneUtil
						.getNumberType(phonenumberInt) == PhoneNumberUtil.PhoneNumberType.MOBILE);

				result = isValid && isLocal && isMobile;

			} catch (NumberParseException ex) {
				result = false;
			}
		}

		return result;
	}

	public static HashMap<String, String> splitName(String displayName) {
		// Splits on single spaces: the first word is firstName and the rest, re-joined, is
		// lastName. A one-word name gives an empty firstName and the whole name as lastName.
		String[] parts = TextUtils.split(displayName, " ");

		HashMap<String, String> n = new HashMap<String, String>();

		if(parts.length > 1) {
			n.put("firstName", parts[0]);
			String lastname = TextUtils.join(" ", Arrays.copyOfRange(parts, 1, parts.length));
			n.put("lastName",lastname);
		} else {
			n.put("firstName", "");
			n.put("lastName", displayName);
		}

		return n;
	}

	public static String getRegionCodeByNumber(String number, String phoneFormatRegion) {
		// Returns "+" plus the country calling code, or just "+" if parsing fails.
		String result = "+";

		PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
		try {
			// Parsing with an empty region only works for text starting with '+'. Numbers that
			// formatNumber leaves unchanged therefore parse only if they already have one.
			Phonenumber.PhoneNumber numberProto = phoneUtil.parse(formatNumber(number, phoneFormatRegion), "");

			// Print the country calling code for the numberProto
			result += numberProto.getCountryCode();
		} catch (NumberParseException e) {
			System.err.println("NumberParseException was thrown: " + e.toString());
		}

		return result;
	}

	public static String formatNumber(final String tel, String phoneFormatRegion) {
		// Uses the INTERNATIONAL format by default.
		return formatNumber(tel, phoneFormatRegion, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
	}
}
