/*
 * Adds nothing to SwipeRefreshLayout: both constructors only pass their arguments on, and the one
 * with attributes is the one used when the layout is inflated from XML.
 */
package com.soltevio.vikingapp.ui.common.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * The pull-to-refresh layout of the older app's balance screen.
 */
public class VikingSwipeRefreshLayout extends SwipeRefreshLayout {

    public VikingSwipeRefreshLayout(Context context) {
        super(context);
    }

    public VikingSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
