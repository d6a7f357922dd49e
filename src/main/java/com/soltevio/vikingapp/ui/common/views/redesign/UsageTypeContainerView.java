package com.soltevio.vikingapp.ui.common.views.redesign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsageType;

import java.util.ArrayList;
import java.util.List;

/**
 * View containing the usage type circles
 */
public class UsageTypeContainerView extends LinearLayout {

    /**
     * Unselected circles get 80% of the selected diameter, e.g. 288px selected gives 230px
     * unselected.
     */
    private static final float UNSELECTED_PERCENTAGE_SIZE = 0.8f;
    private static final int MARGIN_SELECTED_SIZE = 0;
    Path mPath;
    protected Paint mArrowPaint;
    protected Paint mArrowPaintGray;
    protected Paint mLinePaint;
    int mSelectedCircleCenterX;
    // Create new Layoutparams to be programmatically changed
    private LayoutParams mSelectedLayoutParams;
    private LayoutParams mUnSelectedLayoutParams;
    public List<UsageType> mUsageTypes = new ArrayList<>();
    private int mSelectedUsageTypeIndex;
    private int mPreviousSelectedUsageTypeIndex;
    private ItemSelectionListener mItemSelectionListener;
    private static final int CIRCLE_PADDING_DP = 2;
    private static final float ALFA_PERCENTAGE = 0.2f;

    public UsageTypeContainerView(Context context) {
        super(context);
        init();
    }

    public UsageTypeContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UsageTypeContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All unselected children share the single mUnSelectedLayoutParams instance, so onMeasure
     * resizes every unselected circle at once.
     */
    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setWillNotDraw(false);
        mSelectedLayoutParams = new LayoutParams(0, 0);
        mUnSelectedLayoutParams = new LayoutParams(0, 0);

        // small triangle paint ->  We need this one to draw a stroke and a fill on our triangle
        mArrowPaint = new Paint();

        // small triangle paint gray ->  We need this one to draw a gray border and a gray stroke on our triangle
        mArrowPaintGray = new Paint();

        mPath = new Path();
        mPath.setFillType(Path.FillType.EVEN_ODD);

        mLinePaint = new Paint();

        mArrowPaint.setColor(Color.WHITE);
        mArrowPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.one_dp));
        mArrowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mArrowPaint.setAntiAlias(true);

        mArrowPaintGray.setColor(getResources().getColor(R.color.material_divider));
        mArrowPaintGray.setStrokeWidth(dpToPixels(getContext(), 1));
        mArrowPaintGray.setStyle(Paint.Style.FILL_AND_STROKE);
        mArrowPaintGray.setAntiAlias(true);


        mArrowPaint.setStrokeJoin(Paint.Join.ROUND);
        mArrowPaint.setStrokeCap(Paint.Cap.ROUND);

        mArrowPaintGray.setStrokeJoin(Paint.Join.ROUND);
        mArrowPaintGray.setStrokeCap(Paint.Cap.ROUND);

        mLinePaint.setStrokeWidth(dpToPixels(getContext(), 1));
        mLinePaint.setColor(getResources().getColor(R.color.material_divider));
    }

    /**
     * Converts with the display density, e.g. 10dp at density 3.0 gives 30px. Callers cast the
     * result to int, which truncates.
     */
    public static float dpToPixels(Context context, float dp){
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float pxToDp( Context context, float px ){
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Recomputes the arrow position from the selected child's current bounds. With no items only
     * the divider is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPath.reset();
        View selectedCircle = getChildAt(mSelectedUsageTypeIndex);
        // One pixel above the bottom edge, so the 1px divider line stays inside the view's bounds.
        float y = getMeasuredHeight() - 1 ;
        canvas.drawLine(0,y, getMeasuredWidth(), y, mLinePaint);
        if (selectedCircle == null) return;
        mSelectedCircleCenterX = selectedCircle.getLeft() + selectedCircle.getWidth() / 2;

        // The arrow is 10dp high and 20dp wide. Its apex sits above the selected circle's centre
        // and its base lies on the divider line.
        int triangleHeight = (int)dpToPixels(getContext(), 10);
        int triangleWidth = (int)dpToPixels(getContext(), 20);
            // Calculate the three points of the triangle
            PointF A = new PointF(mSelectedCircleCenterX - triangleWidth / 2, y);
            PointF B = new PointF(mSelectedCircleCenterX, y - triangleHeight);
            PointF C = new PointF(A.x + triangleWidth, y);
            // Draw Triangle path
            mPath.moveTo(A.x, A.y);
            mPath.lineTo(B.x, B.y);
            mPath.lineTo(C.x, C.y);
            mPath.close();

            // Draw the triangle itself
            canvas.drawPath(mPath, mArrowPaint);

            // Draw the stroke on this triangle
            canvas.drawLine(A.x, A.y, B.x, B.y, mArrowPaintGray);
            // The base is left unstroked, so the white fill breaks the divider under the arrow and
            // the selected circle appears to point into the content below.
            canvas.drawLine(B.x, B.y, C.x, C.y, mArrowPaintGray);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The circles are sized from the width this pass offers, from the first pass on.
        if(mUsageTypes != null) {
            final int maxCircleSize = (int) dpToPixels(getContext(), 96);// 96dp - convert to pixel
            int actualWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

            // The selected circle diameter is a third of the width, at most 96dp.
            int selectedWidth = Math.min(actualWidth / 3, maxCircleSize);// choose the smallest to eventually scale for smaller screens
            // we make the size of unselected usage type views a factor smaller
            final int unselectedWidth = (int) (selectedWidth * UNSELECTED_PERCENTAGE_SIZE);
            // We need to correct the margin for the size difference otherwise it will look like the cirlces aren't aligned
            int marginUnselected = 0 + (selectedWidth - unselectedWidth) / 2;
            // Example at density 3 with 900px usable width: max 288, 900/3=300, so selected 288,
            // unselected 230, and unselected margin (288-230)/2=29 on each side.
            int marginSelected = MARGIN_SELECTED_SIZE;

            mSelectedLayoutParams.width = selectedWidth;
            mSelectedLayoutParams.height = selectedWidth;
            mSelectedLayoutParams.setMargins(marginSelected, marginSelected, marginSelected, marginSelected);

            mUnSelectedLayoutParams.width = unselectedWidth;
            mUnSelectedLayoutParams.height = unselectedWidth;
            mUnSelectedLayoutParams.setMargins(marginUnselected, marginUnselected, marginUnselected, marginUnselected);

            // loop over total views to see if it is selected or not
            // set Layoutparams accordingly
            for (int j = 0; j < mUsageTypes.size(); j++) {
                getChildAt(j).setLayoutParams(j == mSelectedUsageTypeIndex ? mSelectedLayoutParams : mUnSelectedLayoutParams);
            }
        }
        // Always call the super class to do the actual layouting
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The index must be valid for both mUsageTypes and the children. The old index is kept for
     * disableSelection. The listener fires even when the index is unchanged.
     */
    public void setSelectedUsageType(final int index) {
        mPreviousSelectedUsageTypeIndex = mSelectedUsageTypeIndex;
        mSelectedUsageTypeIndex = index;

        if(mItemSelectionListener != null){
            mItemSelectionListener.onItemSelected(mUsageTypes.get(index));
        }
        View selectedCircle = getChildAt(index);
        // The centre X is in this view's coordinates and comes from the child's last layout, so it
        // is 0 before the first layout.
        mSelectedCircleCenterX = selectedCircle.getLeft() + selectedCircle.getWidth() / 2;
        requestLayout();
    }

    public void setItemSelectionListener(ItemSelectionListener listener){
        mItemSelectionListener = listener;
    }

    /**
     * Rebuilds one BalanceCircleView per usage type in list order. The list is copied into
     * mUsageTypes, so later changes to the caller's list are not seen.
     */
    public void setItems(List<UsageType> usageTypes) {
        removeAllViews();
        mUsageTypes.clear();
        mUsageTypes.addAll(usageTypes);
        for (int i = 0; i < mUsageTypes.size(); i++) {
            BalanceCircleView balanceCircleView = new BalanceCircleView(getContext());
            balanceCircleView.setUsageTypes(mUsageTypes.get(i));
            // Each click listener captures its own position, so the click selects the matching
            // circle.
            final int finalI = i;
            balanceCircleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedUsageType(finalI);
                }
            });
            int paddingInPixels = (int)dpToPixels(getContext(), CIRCLE_PADDING_DP);
            balanceCircleView.setPadding(paddingInPixels, paddingInPixels, paddingInPixels, paddingInPixels);
            addView(balanceCircleView);
        }
        // The last item starts selected. For an empty list the index becomes -1.
        mSelectedUsageTypeIndex = mUsageTypes.size()-1;
        if (!mUsageTypes.isEmpty()) setSelectedUsageType(mSelectedUsageTypeIndex);
        requestLayout();
    }

    public void setSelectedPart(int partIndex) {
        // The cast holds because setItems only ever adds BalanceCircleView children.
        BalanceCircleView selectedView = (BalanceCircleView) getChildAt(mSelectedUsageTypeIndex);
        selectedView.setSelectedPart(partIndex);
    }

    public void disableSelection(){
        // This acts on the previously selected circle, not the current one.
        BalanceCircleView selectedView = (BalanceCircleView) getChildAt(mPreviousSelectedUsageTypeIndex);
        selectedView.disableSelection();
    }

    public interface ItemSelectionListener {
        void onItemSelected(UsageType usageType);
    }

}
