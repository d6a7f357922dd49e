/*
 * A SwipeRefreshLayout whose refresh spinner uses the colorAccentLayer2 color resource, set once
 * at construction.
 */
package com.soltevio.ui.common.view

import com.soltevio.R
import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class BetterSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeResources(R.color.colorAccentLayer2)
    }
}
