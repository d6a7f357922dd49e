/*
 * Rewrites a WebView's user agent so its Chrome version is raised to the SDK version from
 * ConfigLoader when the current one compares older. applyUserAgent reads the current string and
 * buildUserAgent decides; only a rewritten string gets the " p24" suffix.
 */
package pl.welrilin.p24lib.webview;

import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.welrilin.p24lib.config.ConfigLoader;
import pl.welrilin.p24lib.util.Version;

public class UserAgentHelper
{

	private static String getSdkVersion()
	{
		return ConfigLoader.getInstance().getSdkVersion();
	}

	private static String getUserAgent(final WebView webView)
	{
		return webView.getSettings().getUserAgentString();
	}

	// Replaces the Chrome version in the user agent when it is older than the configured one
	private static String buildUserAgent(final String initialUserAgent)
	{
		String sdkVersion = getSdkVersion();
		final String chromeVersion = extractChromeVersion(initialUserAgent);

		return isOlderThan(chromeVersion, sdkVersion)
			       ? replaceVersion(initialUserAgent, sdkVersion, chromeVersion)
			       : initialUserAgent;
	}

	private static String extractChromeVersion(final String userAgent)
	{
		// The greedy prefix makes the last "Chrome/" win, and the capture runs to the next
		// whitespace, so "Chrome/90.0.4430.91 Mobile" yields "90.0.4430.91"; no match gives an
		// empty string.
		Pattern pattern = Pattern.compile("^.*Chrome\\/([^\\s]+).*$");
		Matcher matcher = pattern.matcher(userAgent);
		return matcher.find() ? matcher.group(1) : "";
	}

	private static String replaceVersion(final String userAgent, final String newUaVersion, final String oldUaVersion)
	{
		// Replaces every occurrence of the old version text, not only the one after Chrome/.
		return userAgent.replace(oldUaVersion, newUaVersion) + " p24";
	}

	public static void applyUserAgent(final WebView webView)
	{
		final String initialUserAgent = getUserAgent(webView);
		final String newUserAgent = buildUserAgent(initialUserAgent);

		setUserAgent(webView, newUserAgent);
	}

	private static void setUserAgent(final WebView webView, String userAgent)
	{
		webView.getSettings().setUserAgentString(userAgent);
	}

	private static boolean isOlderThan(final String versionToCheck, String newVersion)
	{
		Version first = parseVersion(versionToCheck);
		Version second = parseVersion(newVersion);
		// A string that Version cannot parse yields null here, which keeps the user agent
		// unchanged.
		return (first != null && second != null) && (first.compareTo(second) == -1);
	}

	private static Version parseVersion(String versionString)
	{
		try
		{
			return new Version(versionString);
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
