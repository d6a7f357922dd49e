/*
 * Checks PhoneUtils for Belgian numbers. An MSISDN gains a plus to become E.164, a national number
 * with spaces and a trunk zero becomes the bare MSISDN, and numbers too short or invalid come back
 * as given.
 */
package com.soltevio.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneUtilsTest {

	@Test
	public void msisdnFromTheApiBecomesAnE164NumberAndBack() throws Exception {
		String tel = PhoneUtils.getTelephoneNumberFromMsisdn("32470123456", "BE");
		assertEquals("+32470123456", tel);
		assertEquals("32470123456", PhoneUtils.getMsisdnFromTelephoneNumber("0470 12 34 56", "BE"));
	}

	@Test
	public void shortOrInvalidNumbersComeBackUnchanged() throws Exception {
		assertEquals("12345678", PhoneUtils.getTelephoneNumberFromMsisdn("12345678", "BE"));
		assertEquals("+999999999999", PhoneUtils.formatNumber("+999999999999", "BE",
				com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.E164));
	}
}
