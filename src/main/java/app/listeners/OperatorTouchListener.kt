package app.listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity

/**
 * A touch on the operator spinner lets its next selection through: only the user's picks, not the
 * ones a render sets, reach the screen's channel. The touch itself goes on to the spinner.
 */
class OperatorTouchListener(private val activity: MnpChooseOperatorActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        activity.isOperatorSpinnerEnabled = true
        return false
    }
}
