/*
 * One icon-and-value cell of a collapsed summary row. init inflates the cell layout, binds the two
 * views through the generated injector and caches a grey tint. setValues then renders a
 * SummaryItem: it tints the icon, and shows unlimited as infinity or formats the value by usage
 * type.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.ui.common.views.redesign.model.BalanceHelper;
import com.soltevio.vikingapp.ui.common.views.redesign.model.SummaryItem;

public class SummaryView extends LinearLayout {

    /**
     * Read once in init and used as the multiply colour filter on every icon.
     */
    private int DEFAULT_ICON_COLOR;

    @InjectView(R.id.image)
    ImageView mImage;
    @InjectView(R.id.value)
    TextView mText;


    public SummaryView(Context context) {
        super(context);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.view_collapsed, this);
        ButterKnife.inject(this);
        DEFAULT_ICON_COLOR = getResources().getColor(R.color.grey_400);
    }

    public SummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setValues(SummaryItem summaryItem){
        if (summaryItem.imageID != 0){
            Drawable drawable = getResources().getDrawable(summaryItem.imageID);
            // newDrawable from the constant state plus mutate gives this cell its own copy. The
            // colour filter therefore doesn't tint other users of the same drawable resource.
            Drawable d2 = drawable.getConstantState().newDrawable();
            d2.mutate().setColorFilter(DEFAULT_ICON_COLOR, PorterDuff.Mode.MULTIPLY);
            mImage.setImageDrawable(d2);
        }
        // -1 marks unlimited. The next block needs value >= 0, so it leaves the infinity text in
        // place.
        if (summaryItem.value == -1){
            mText.setText("∞");
            mText.setTextSize(14f);
        }
        // Other negative values and expired items leave whatever text the view already showed.
        if (summaryItem.value >= 0 && !summaryItem.expired ){

            //Assume it's not voice
            StringBuffer currentValue = new StringBuffer();
            currentValue.append(BalanceHelper.getConvertedValueToString(summaryItem.usageType, (long) summaryItem.value));

            // Voice replaces the generic conversion with the highest-notation string. Voice is
            // matched ignoring case; SMS is matched exactly.
            if (summaryItem.usageType.equalsIgnoreCase("VOICE")){
                //Unit ids
                int[] units = BalanceHelper.getVoiceUnits();
                // Indexes 0 to 2, so getVoiceUnits must return at least three string ids.
                String[] unitsValue =  new String[]{ getResources().getString(units[0]),
                        getResources().getString(units[1]),
                        getResources().getString(units[2])};

                currentValue = new StringBuffer(BalanceHelper.getHighestNotationForVoiceInSummary((long) summaryItem.value,unitsValue));
            }

            else if (summaryItem.usageType.equals("SMS")){
                currentValue.append(" ");
                currentValue.append(getResources().getString(R.string.unit_sms));
            }

            mText.setText(currentValue);
        }
    }
}
