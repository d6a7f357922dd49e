package app.dashboard

import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.soltevio.ui.common.NumberPickerView
import com.soltevio.ui.common.view.BetterSwipeRefreshLayout

/**
 * The dashboard tab's views that it keeps (layout app_bar_screen), looked up by hand in
 * DashboardFragment.onCreateView.
 */
class AppBarScreenBinding(
    val appBar: AppBarLayout,
    val coordinator: CoordinatorLayout,
    val cancelButton: MaterialButton,
    val quantityPicker: NumberPickerView,
    val contentFrame: FrameLayout,
    val refreshLayout: BetterSwipeRefreshLayout,
    val confirmButton: MaterialButton,
)
