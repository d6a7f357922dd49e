/*
 * Draws a usage balance as a ring: a faint full circle in the type's color, then one arc per usage
 * part, sized by its share of the total maximum and running counterclockwise from the top. The
 * value and a description are centred inside. setUsageTypes must run before the first draw,
 * because it sets the paint colors and the two texts that onDraw writes. onMeasure scales strokes
 * and text to the height; setSelectedPart and disableSelection pick the thicker arc and redraw.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.soltevio.utils.CoreUtils;
import com.soltevio.vikingapp.ui.common.views.redesign.model.BalanceHelper;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsagePartType;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsageType;

import java.util.ArrayList;
import java.util.List;

public class BalanceCircleView extends FrameLayout {
    protected Paint mDescriptionPaint;
    protected Paint mValuePaint;
    protected int mPaddingBetweenTextViews;
    protected Paint mCirclePaint, mGrayPaint;

    private static final String TEXT_COLOR = "#424242";

    private RectF mCircleRect;
    private int mCenterX;
    private int mCenterY;
    private String mDescriptionText;
    private String mValueText;
    private String mFormattedVoiceInDigitalFormat;

    int mStrokeWidth;
    private int mStrokeWidthSelected;

    /**
     * -1 means no part is highlighted, since the draw loop's index never takes that value.
     */
    private int mIsSelectedIndex = -1;

    final Rect mValueRect = new Rect();
    final Rect mDescRect = new Rect();

    List<UsagePartType> parts = new ArrayList<>();
    protected UsageType mType = new UsageType(parts, "", false);
    private float mTypeTotalAmount;

    public BalanceCircleView(Context context) {
        super(context);
        init();
    }

    public BalanceCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public BalanceCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        // FrameLayout skips onDraw unless setWillNotDraw(false) is called; the software layer
        // renders this view without hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.STROKE);

        mGrayPaint = new Paint();
        mGrayPaint.setAntiAlias(true);
        mGrayPaint.setStyle(Paint.Style.STROKE);

        mCircleRect = new RectF();

        mDescriptionPaint = new Paint();
        mDescriptionPaint.setAntiAlias(true);
        mDescriptionPaint.setStyle(Paint.Style.FILL);
        mDescriptionPaint.setTextAlign(Paint.Align.CENTER);

        mValuePaint = new Paint();
        mValuePaint.setAntiAlias(true);
        mValuePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setColor(Color.parseColor(TEXT_COLOR));
        mValuePaint.setTextAlign(Paint.Align.CENTER);

        mValuePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

    }

    public void setUsageTypes(UsageType newValues) {

        this.mType = newValues;
        mTypeTotalAmount = mType.getTotalAmount();

        //Setting color of paints
        mCirclePaint.setColor(getResources().getColor(BalanceHelper.getUsageTypeColor(this.mType.usageType)));

        mGrayPaint.setColor(getResources().getColor(BalanceHelper.getUsageTypeColor(this.mType.usageType)));

        mDescriptionPaint.setColor(getResources().getColor(BalanceHelper.getUsageTypeColor(this.mType.usageType)));
        // Alpha 51 of 255 is 20% opacity, so the background ring is a faint tint of the arc color.
        mGrayPaint.setAlpha(51);

        mDescriptionText = getResources().getString(BalanceHelper.getDescriptionResource(this.mType.usageType, (long) mType.getTotalAmount()));
        mFormattedVoiceInDigitalFormat = BalanceHelper.getConvertedValueToString(this.mType.usageType, (long) mType.getTotalAmount());
        // For VOICE, the value shown is the first positive entry returned by
        // getHighestNotationForVoice; if none is positive, the string from
        // getConvertedValueToString is kept.
        if (mType.usageType.equals("VOICE")) {
            mDescriptionText = getResources().getString(BalanceHelper.getDescriprionBalanceCircle((long) mType.getTotalAmount()));
            int[] mValuesInHighestNotationForVoice = BalanceHelper.getHighestNotationForVoice((long) mType.getTotalAmount());
                for(int i= 0; i< mValuesInHighestNotationForVoice.length; i++ ){
                    if(mValuesInHighestNotationForVoice[i]>0){
                        mFormattedVoiceInDigitalFormat = String.valueOf(mValuesInHighestNotationForVoice[i]);
                        break;
                    }
                }
        }
        // DATA totals go from bytes to mega to giga units through CoreUtils; other types use the
        // value chosen above.
        mValueText = "DATA".equals(this.mType.usageType) ? CoreUtils.megaToGiga(CoreUtils.byteToMega((long) (mType.getTotalAmount())), false, false) : mFormattedVoiceInDigitalFormat;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For a height of 200 px this gives stroke 20, background stroke 14, value text 40,
        // description text 26, selected stroke 28 and text gap 8.
        mStrokeWidth = (int) (getMeasuredHeight() * 0.1f);
        int mGrayStrokeWidth = (int) (getMeasuredHeight() * 0.07f);
        int mValuePaintSize = (int) (getMeasuredHeight() * 0.2f);
        int mDescriptionPaintSize = (int) (getMeasuredHeight() * 0.13f);
        mStrokeWidthSelected = (int) (mStrokeWidth * 1.4);
        mPaddingBetweenTextViews = (int) (getMeasuredHeight() * 0.04f);

        // Set the size-relative attribute values
        mDescriptionPaint.setTextSize(mDescriptionPaintSize);
        mValuePaint.setTextSize(mValuePaintSize);

        mCirclePaint.setStrokeWidth(mStrokeWidth);

        mGrayPaint.setStrokeWidth(mGrayStrokeWidth);

        // The ring is inset by half the selected stroke, so even a highlighted arc stays inside
        // the view.
        mCircleRect.left = mStrokeWidthSelected / 2;
        mCircleRect.top = mStrokeWidthSelected / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float arcStart = 270;
        float arcSize = 0;
        mCenterY = canvas.getHeight() / 2;
        mCenterX = canvas.getWidth() / 2;

        mCircleRect.right = canvas.getWidth() - getPaddingRight() - (mStrokeWidthSelected / 2);
        mCircleRect.bottom = canvas.getHeight() - getPaddingBottom() - (mStrokeWidthSelected / 2);

        //Drawing grey circle
        canvas.drawArc(mCircleRect, -90, 360, false, mGrayPaint);

        //Drawing actual circles
        for (int i = 0; i < mType.usageParts.size(); i++) {
            arcStart -= arcSize;
            // Each arc starts where the previous one ended. With a total maximum of 100 and parts
            // of 25 and 50, the first arc starts at 270 (the top) with size 90, and the second
            // starts at 180 with size 180. Canvas angles grow clockwise, so the negative sweep
            // runs counterclockwise.
            arcSize = (360L * mType.usageParts.get(i).currentValue / mType.getTotalMaxValue()); // Calculate size of the arc in degrees of total 'value left'
            mCirclePaint.setColor(mType.usageParts.get(i).color);
            mCirclePaint.setStrokeWidth(i == mIsSelectedIndex ? mStrokeWidthSelected : mStrokeWidth);
            // The last arc is cut so it ends at -90 (the top) instead of passing the start: with
            // arcStart 90 and arcSize 200 the end would be -111, so arcSize becomes 179 and the
            // sweep of -180 ends at -90.
            if (i == mType.usageParts.size() - 1 && arcStart -arcSize-1< -90) {
                arcSize = 89 + arcStart;
            }
            canvas.drawArc(mCircleRect, arcStart, -arcSize-1, false, mCirclePaint);
        } // -- arcSize is -1 because otherwise the circle becomes a dot at 0 and stroke cap appears

        //Set the offset on top of text
        mValuePaint.getTextBounds(String.valueOf(mTypeTotalAmount), 0, String.valueOf(mTypeTotalAmount).length(), mValueRect);

        int valueTextHeight = mValueRect.height();

        mDescriptionPaint.getTextBounds(mDescriptionText, 0, mDescriptionText.length(), mDescRect);
        int descTextHeight = mDescRect.height();

        int totalTextHeight = valueTextHeight + descTextHeight + mPaddingBetweenTextViews;

        // Value and description form one block centred on the view. For value height 30,
        // description height 20 and gap 8, the block is 58 tall and the offset is 29; at centre
        // 100 the value baseline is 101 and the description baseline is 129.
        int PixelOffset = totalTextHeight / 2;

        //         Shows currently remaining value
        canvas.drawText(mValueText, mCenterX, mCenterY - PixelOffset + valueTextHeight, mValuePaint);
        //         Shows the description
        canvas.drawText(mDescriptionText, mCenterX, mCenterY + PixelOffset, mDescriptionPaint);
    }

    /**
     * Highlighting the part of the balanceCircleView that is passed as an index of a part of this type
     *
     * @param index: the index of the partType that needs to be highlighted
     */
    public void setSelectedPart(int index) {
        // Only an index equal to a part's position thickens that arc; invalidate schedules onDraw.
        mIsSelectedIndex = index;
        invalidate();
    }

    public void disableSelection() {
        mIsSelectedIndex = -1;
        invalidate();
    }


}
