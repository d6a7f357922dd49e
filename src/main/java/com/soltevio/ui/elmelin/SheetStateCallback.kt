package com.soltevio.ui.elmelin

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Shows the sheet's scrim while the sheet is open and hides it once the sheet is hidden.
 */
class SheetStateCallback(private val sheet: ChooseExecutionDateBottomSheet) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        sheet.scrimView?.visibility = if (newState == BottomSheetBehavior.STATE_HIDDEN) View.GONE else View.VISIBLE
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
