package app.listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity

/**
 * A touch on the offer type spinner lets its next selection through: only the user's picks, not the
 * ones a render sets, reach the screen's channel. The touch itself goes on to the spinner.
 */
class PlanTouchListener(private val activity: MnpChooseOperatorActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        activity.isPlanSpinnerEnabled = true
        return false
    }
}
