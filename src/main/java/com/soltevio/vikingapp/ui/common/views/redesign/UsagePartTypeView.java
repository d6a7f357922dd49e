/*
 * One row of a usage breakdown: a tinted circular icon, a title, an expiry subtitle and a
 * current/maximum value pair. setValues stores the UsagePartType and renders every part from it.
 * setExpiration reads that stored part, so it works only after mUsagePartType has been set. The
 * bottom bar doubles as the selection marker, shown or hidden by setselectedPart and unSelectPart
 * as UsagePartsTypeContainerView directs.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soltevio.utils.CoreUtils;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.ui.common.views.redesign.model.BalanceHelper;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsagePartType;

import java.text.SimpleDateFormat;

public class UsagePartTypeView extends FrameLayout {


    /**
     * Share of the validity window that triggers the orange countdown. For a 30-day window the
     * threshold is 3 days.
     */
    public static final double EXPIRATION_ORANGE_PERCENTAGE = 0.1;
    @InjectView(R.id.icon)
    ImageView mIcon;
    @InjectView(R.id.title)
    TextView mTitle;
    @InjectView(R.id.subtitle)
    TextView mSubtitle;
    @InjectView(R.id.value)
    TextView mValue;

    @InjectView(R.id.max_value)
    TextView mMaxValue;

    @InjectView(R.id.selected_view)
    View mSelectedView;

    private UsagePartType mUsagePartType;
    private Drawable mIconBackgroundDrawable;


    private void init() {
        // FrameLayout skips onDraw by default; this re-enables drawing for the view group.
        setWillNotDraw(false);
        inflate(getContext(), R.layout.view_usage_part_type, this);
        ButterKnife.inject(this);
    }

    @TargetApi(21)
    private class CustomOutline extends ViewOutlineProvider {
        int width;
        int height;

        CustomOutline(int w, int h) {
            this.width = w;
            this.height = h;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRect(0, 0, width, height);
        }
    }

    public UsagePartTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UsagePartTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UsagePartTypeView(Context context) {
        super(context);
        init();
    }

    public void setValues(UsagePartType usagePartType) {
        mUsagePartType = usagePartType;
        //Set drawable and tint color
        if (mUsagePartType.drawable != 0) {
            // Wrapping and then mutating gives this row its own circle, so the tint doesn't reach
            // other views using that drawable. A drawable id of 0 leaves the icon untouched.
            mIconBackgroundDrawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.circle));
            mIconBackgroundDrawable = mIconBackgroundDrawable.mutate();
            DrawableCompat.setTint(mIconBackgroundDrawable, mUsagePartType.color);
            mIcon.setBackgroundDrawable(mIconBackgroundDrawable);
            mIcon.setImageDrawable(getResources().getDrawable(mUsagePartType.drawable));
        }
        //Bottom line  color
        mSelectedView.setBackgroundColor(mUsagePartType.color);
        //Set title
        mTitle.setText(mUsagePartType.title);
        //If subtitle is expiration, color needs to change
        setExpiration();
        // Set value and maxValue
        //If value is unlimited
        if (mUsagePartType.currentValue == -1) {
            // Unlimited shows infinity and hides the maximum entirely.
            mValue.setText("∞");
            mValue.setTextSize(14f);
            mMaxValue.setVisibility(View.GONE);

        } else {
            //Assume it's not voice
            StringBuffer currentValue = new StringBuffer();
            currentValue.append(BalanceHelper.getConvertedValueToString(mUsagePartType.usageType, mUsagePartType.currentValue));
            // The maximum is prefixed with a slash, e.g. "/ 500" beside "120".
            StringBuffer maxValue = new StringBuffer("/ ");
            maxValue.append(BalanceHelper.getConvertedValueToString(mUsagePartType.usageType, mUsagePartType.maxValue));

            // SMS appends the texts unit to both numbers.
            if (mUsagePartType.usageType.equals("SMS")) {
                currentValue.append(" ");
                currentValue.append(getResources().getString(R.string.unit_texts));
                maxValue.append(" ");
                maxValue.append(getResources().getString(R.string.unit_texts));
            }

            // Voice discards the generic strings built above and rebuilds both from the voice unit
            // labels.
            if (mUsagePartType.usageType.equals("VOICE")) {
                currentValue = new StringBuffer();
                maxValue = new StringBuffer("/ ");
                int[] unitResources = BalanceHelper.getVoiceUnits();
                String[] units = new String[unitResources.length];
                for (int i = 0; i < unitResources.length; i++) {
                    units[i] = getResources().getString(unitResources[i]);
                }

                // The long values are cast to int before the duration is formatted.
                currentValue.append(BalanceHelper.getDetailedLengthValue((int) mUsagePartType.currentValue, units));
                // With a call rate, the maximum becomes the per-minute rate in parentheses and
                // drops the slash prefix.
                if (!TextUtils.isEmpty(mUsagePartType.callRate)) {
                    maxValue = new StringBuffer();
                    maxValue.append("(" + getResources().getString(R.string.unit_minute_rate, getResources().getString(R.string.currency_value, mUsagePartType.callRate)) + ")");
                } else {
                    maxValue.append(BalanceHelper.getDetailedLengthValue((int) mUsagePartType.maxValue, units));
                }

            }

            mValue.setText(currentValue);
            // The whole maximum string is greyed, unlike the current value.
            mMaxValue.setText(grayOut(String.valueOf(maxValue)));

        }
    }



    /**
     * Parses the subtitle as the expiry date and measures against the server time when one is
     * present, or the device clock otherwise. While more than 10% of the validity window remains,
     * it shows the plain expiry date. Otherwise it shows an orange countdown.
     */
    public void setExpiration(){

        long timeToExpire =  CoreUtils.stringToDate( mUsagePartType.subtitle);
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yy");
        String expDate = getResources().getString(R.string.expire_label, df.format(CoreUtils.stringToDate( mUsagePartType.subtitle)));

        long timeNow = 0;
        if (mUsagePartType.serverTime == null){
            timeNow = System.currentTimeMillis();
        } else {
            timeNow = CoreUtils.stringToDate( mUsagePartType.serverTime);
        }
        //validity window
        long validityWindow = timeToExpire - CoreUtils.stringToDate(mUsagePartType.validFrom);
        if (isExpiring(timeToExpire-timeNow,validityWindow)){
            mSubtitle.setText(expDate);
        } else {
            mSubtitle.setTextColor(getResources().getColor(R.color.orange));
            StringBuilder sb = new StringBuilder();
            sb.append(getResources().getString(R.string.balance_label_expires_in));
            sb.append(" ");
            long difference = timeToExpire - timeNow;
            // Counts are truncated: 26 hours gives 1 day, and exactly one hour falls through to 60
            // minutes. A past expiry makes the difference negative, which reaches the minutes
            // branch with a negative count.
            if (difference >= DateUtils.DAY_IN_MILLIS) {
                int num = (int) (difference / DateUtils.DAY_IN_MILLIS);
                sb.append(num);
                sb.append(" ");
                sb.append(getResources().getString((num == 1 ? R.string.unit_day : R.string.unit_days)));
            } else if (difference > DateUtils.HOUR_IN_MILLIS) {
                int num = (int) (difference / DateUtils.HOUR_IN_MILLIS);
                sb.append(num);
                sb.append(" ");
                sb.append(getResources().getString((num == 1 ? R.string.unit_hour : R.string.unit_hours)));
            } else {
                int num = (int) (difference / DateUtils.MINUTE_IN_MILLIS);
                sb.append(num);
                sb.append(" ");
                sb.append(getResources().getString((num == 1 ? R.string.unit_minute : R.string.unit_minutes)));
            }
            mSubtitle.setText(sb.toString());

        }
    }
    /**
     * A ForegroundColorSpan over the full length colours the text grey_400.
     */
    private Spannable grayOut(String maxValue) {
        Spannable word = new SpannableString(maxValue);
        word.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey_400)), 0, word.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return word;
    }

    /**
     * Compares the remaining time with the window times 0.1 as a double. A true result selects the
     * plain date in setExpiration.
     */
    private boolean isExpiring( Long current, Long validityWindow){
        return current > (validityWindow * EXPIRATION_ORANGE_PERCENTAGE);
    }


    /**
     * The visible bar marks this row as the selected one.
     */
    public void setselectedPart(){
        mSelectedView.setVisibility(View.VISIBLE);
    }

    public void unSelectPart() {
        mSelectedView.setVisibility(View.GONE);
    }



}
