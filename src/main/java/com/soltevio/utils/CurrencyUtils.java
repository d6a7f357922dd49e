package com.soltevio.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Formatting of Prepaid Credits and Viking Points.
 */
public class CurrencyUtils {

    /**
     * Shows at least two and at most three decimals: 1.1 gives "1.10" and 1.125 gives "1.125".
     * This one DecimalFormat is shared and is not synchronized, so keep its use on a single
     * thread.
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00#");

    private final TypefaceSpan mVikingFontSpan;
    private final TypefaceSpan mMrAlexFontSpan;
    private final RelativeSizeSpan mVikingPointsSizeSpan;

    public CurrencyUtils(Context context) {
        // The spans are created once per instance and reused on every Spannable this class
        // returns.
        mVikingFontSpan = new CustomTypefaceSpan(Typeface.createFromAsset(context.getAssets(), "fonts/vikingfont.ttf"));
        mMrAlexFontSpan = new CustomTypefaceSpan(Typeface.createFromAsset(context.getAssets(), "fonts/MrAlex-Bold.otf"));
        mVikingPointsSizeSpan = new RelativeSizeSpan(1.15f);
    }

    public Spannable formatVikingPointsTransaction(double value) {
        StringBuilder sb = new StringBuilder();
        // Only strictly positive values get '+', so zero is shown with '-'.
        sb.append((value > 0) ? '+' : '-');
        sb.append('V');
        sb.append(DECIMAL_FORMAT.format(Math.abs(value)));
        Spannable spannable = new SpannableString(sb.toString());
        // Only the 'V' at index 1, after the sign, gets the Viking font: 2.5 gives "+V2.50".
        spannable.setSpan(mVikingFontSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * Format Viking points to be shown in the header of the activity and the possible interactive viking points widget.
     * @param value Viking points value to format. NULL or empty for default, non provided, always starting with a V for Viking points.
     * @return Formatted viking points.
     */
    public Spannable formatVikingPointsHeader(String value) {
        final Spannable spannable;
        if (TextUtils.isEmpty(value)) {
            spannable = getDefaultVikingPointsHeader();
        } else {
            // formatPrice turns unparseable input into "--.--", so the header still starts with V.
            final String amount = "V" + FormatUtils.formatPrice(value);
            spannable = createSpannable(amount, true);
        }
        return spannable;
    }

    public Spannable getDefaultVikingPointsHeader() {
        // The placeholder uses the locale's decimal separator: "V--.--", or "V--,--" where a comma
        // is used.
        final String amount = "V" + getEmptyCreditIndication();
        return createSpannable(amount, true);
    }

    private Spannable createSpannable(String text, boolean vikingPoints) {
        Spannable spannable = new SpannableString(text);
        int startIndexForMrAlex = 0;
        // For Viking points, the leading V gets the Viking font at 1.15x size and the rest gets
        // MrAlex. Otherwise the whole text is in MrAlex.
        if (vikingPoints) {
            spannable.setSpan(mVikingFontSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(mVikingPointsSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            startIndexForMrAlex = 1;
        }
        spannable.setSpan(mMrAlexFontSpan, startIndexForMrAlex, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    private String getEmptyCreditIndication() {
        return String.format("--%s--", DecimalFormatSymbols.getInstance().getDecimalSeparator());
    }
    /**
     * Format the Credit value that will be shown in the credits fragment of the home screen,
     * according to the credit format string
     * @param format The format of the text.
     * @param credits The credits to be displayed.
     * @return Formatted credits according to given format.
     */
    public Spannable formatCreditHeader(String format, String credits) {
        if (TextUtils.isEmpty(format)) {
            return createSpannable(getEmptyCreditIndication(), false);
        } else {
            // format must take credits as its single argument, for example through "%s".
            String amount = String.format(format, credits);
            return createSpannable(amount, false);
        }
    }

    public Spannable getDefaultCreditHeader(String format) {
        // The placeholder goes where the amount would be: "%s EUR" gives "--.-- EUR" in a locale
        // that uses a dot.
        final String amount = String.format(format, getEmptyCreditIndication());
        return createSpannable(amount, false);
    }

    /**
     * Format minutes according to current Font.
     * @param minutes Minutes.
     * @return Formatted minutes according to current Font.
     */
    public Spannable formatMinutes(double minutes) {
        // The cast truncates toward zero: 12.9 gives "12".
        String minutesStr = String.valueOf((int) minutes);
        Spannable spannable = new SpannableString(minutesStr);
        spannable.setSpan(mMrAlexFontSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }
}
