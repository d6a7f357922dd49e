/*
 * Holds the views of a screen built around a coordinator layout with an app bar, a
 * swipe-to-refresh container, a number picker and two buttons. Each view is kept in a final public
 * field that is set once by the constructor. There is no lookup method here, so whoever creates
 * the binding must pass every view in.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.soltevio.ui.common.NumberPickerView;
import com.soltevio.ui.common.view.BetterSwipeRefreshLayout;

public final class AppBarScreenBinding {
    /**
     * Arguments are stored by position rather than by name: rightLegBinding becomes confirmButton
     * and primaryButton becomes cancelButton, so call sites must keep this order.
     */
    public AppBarScreenBinding(AppBarLayout headerLayout, CoordinatorLayout rootView, MaterialButton rightLegBinding, NumberPickerView contentLegBinding, FrameLayout headerRoot, BetterSwipeRefreshLayout swipeRefresh, MaterialButton primaryButton) {
      this.appBar = headerLayout;
      this.coordinator = rootView;
      this.confirmButton = rightLegBinding;
      this.quantityPicker = contentLegBinding;
      this.contentFrame = headerRoot;
      this.refreshLayout = swipeRefresh;
      this.cancelButton = primaryButton;
    }

    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final MaterialButton confirmButton;
    public final NumberPickerView quantityPicker;
    public final FrameLayout contentFrame;
    public final BetterSwipeRefreshLayout refreshLayout;
    public final MaterialButton cancelButton;
  }
