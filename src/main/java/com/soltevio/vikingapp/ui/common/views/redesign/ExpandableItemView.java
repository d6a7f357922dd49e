/*
 * Card whose clickable header toggles between a row of summary chips and a detailed content area,
 * animating each by changing its layout height. Subclasses fill mContentViewLayout themselves and
 * pass their chips to setItemValues. Expanding grows the content, shrinks the summary and rotates
 * the arrow to 180 degrees; collapsing does the reverse. One isAnimating flag blocks a new toggle
 * until a running animation ends. isExpanded and the optional listener report the outcome.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.ui.common.views.redesign.model.SummaryItem;

import java.util.List;

public class ExpandableItemView extends CardView {
    @InjectView(R.id.card_name)
    TextView cardName;
    @InjectView(R.id.expand_button)
    ImageView mExpandButton;

    @InjectView(R.id.content_view)
    LinearLayout mContentViewLayout;
    @InjectView(R.id.collapsed_view_container)
    LinearLayout mSummaryContainerView;

    @InjectView(R.id.header)
    LinearLayout mHeader;
    @InjectView(R.id.separator_no_lollipop)
    View mSeparator;

    /**
     * Set true only when the expand animation ends, and false when the content collapse ends.
     * Reads during an animation see the previous state.
     */
    public boolean isExpanded = false;

    protected ExpandableViewListener mExpandableViewListener;

    /**
     * Guards both toggle methods; the animator end listeners clear it.
     */
    private boolean isAnimating = false;

    public ExpandableItemView(final Context context) {
        super(context);
        init();
    }

    public ExpandableItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Skipped in the layout editor, so the bound fields stay null there.
     */
    private void init() {
        if (!isInEditMode()) {
            inflate(getContext(), R.layout.view_expandable_item, this);

            ButterKnife.inject(this);

            mHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Content visibility picks the direction: GONE means the card is collapsed.
                    if (mContentViewLayout.getVisibility() == View.GONE)
                        expandContent();
                    else
                        collapseContent();
                }
            });
        }
    }

    /**
     * Rebuilds the summary row from scratch, one SummaryView per item, and makes the row visible.
     * An empty list leaves an empty but visible row.
     */
    protected void setItemValues(final List<SummaryItem> items) {
        mSummaryContainerView.removeAllViews();

        for (int i = 0; i < items.size(); i++){
            final SummaryView summaryView = new SummaryView(getContext());
            summaryView.setValues(items.get(i));
            mSummaryContainerView.addView(summaryView);
        }

        mSummaryContainerView.setVisibility(View.VISIBLE);
    }

    private void collapseContent() {
        if (!isAnimating) {
            isAnimating = true;
            // Below API 21 the separator is shown only while the card is expanded.
            if (Build.VERSION.SDK_INT < 21)
                mSeparator.setVisibility(View.GONE);
            getCollapseAnimator(mContentViewLayout).start();
            getExpandAnimator(mSummaryContainerView).start();
            mExpandButton.animate().rotation(0).start();
        }
    }

    /**
     * Public so callers and subclasses can open the card in code. It is ignored while an animation
     * runs.
     */
    public void expandContent() {
        if (!isAnimating) {
            isAnimating = true;
            if (Build.VERSION.SDK_INT < 21)
                mSeparator.setVisibility(View.VISIBLE);
            final ValueAnimator valueAnimator = getExpandAnimator(mContentViewLayout);
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(final Animator animation) {
                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    // Once grown, the height goes back to WRAP_CONTENT, so the content can resize
                    // later instead of staying at the measured pixel height.
                    ViewGroup.LayoutParams layoutParams = mContentViewLayout.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mContentViewLayout.setLayoutParams(layoutParams);

                    // The listener hears only expansions; collapsing never calls it.
                    if (mExpandableViewListener != null)
                        mExpandableViewListener.onViewToggled(ExpandableItemView.this);

                    isExpanded = true;
                    isAnimating = false;
                }

                @Override
                public void onAnimationCancel(final Animator animation) {
                }

                @Override
                public void onAnimationRepeat(final Animator animation) {
                }
            });

            valueAnimator.start();
            // This animator's end listener also clears isAnimating and hides the summary, so
            // whichever of the two animations ends first re-enables toggling.
            getCollapseAnimator(mSummaryContainerView).start();
            mExpandButton.animate().rotation(180).start();
        }
    }

    /**
     * Makes the view visible and measures it with unspecified width and height to find its natural
     * height, then slides from 0 to that height. Example: content measuring 240 px animates from 0
     * to 240.
     */
    private ValueAnimator getExpandAnimator(final View view) {

        view.setVisibility(View.VISIBLE);

        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        view.measure(widthSpec, heightSpec);
        int finalHeight = view.getMeasuredHeight();

        return slideAnimator(view, 0, finalHeight);
    }

    /**
     * Starts from the current laid-out height, so a view that was never laid out (height 0)
     * animates from 0 to 0 and is then hidden. On end the view becomes GONE, isExpanded is cleared
     * only for the content area, and isAnimating is cleared.
     */
    private ValueAnimator getCollapseAnimator(final View view) {

        int finalHeight = view.getHeight();

        ValueAnimator mAnimator = slideAnimator(view, finalHeight, 0);

        mAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator) {
                view.setVisibility(View.GONE);
                if (view == mContentViewLayout)
                    isExpanded = false;
                isAnimating = false;
            }
        });

        return mAnimator;
    }

    /**
     * Writes each animated integer into the view's layout height, which requests a new layout on
     * every frame. The default duration and interpolator apply.
     */
    private ValueAnimator slideAnimator(final View view, final int start, final int end) {

        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //Update push down and push up layouts.
                int value = (Integer) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Notified after an expand animation finishes, with this card as the argument.
     */
    public interface ExpandableViewListener {
        void onViewToggled(View view);
    }

    public void setExpandableViewListener(ExpandableViewListener listener) {
        this.mExpandableViewListener = listener;
    }
}
