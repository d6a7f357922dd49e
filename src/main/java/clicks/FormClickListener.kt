package clicks

import android.view.View
import app.ui.binding.TextInputBinding
import com.soltevio.ui.login.password.RemindMePasswordActivity

/**
 * The submit button of a screen's form. kind tells which form: 1 is the remind-me-password form,
 * whose typed address goes to the screen's presenter.
 */
class FormClickListener(
    private val activity: RemindMePasswordActivity,
    private val binding: TextInputBinding,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 1) {
            activity.presenter.submit(binding.emailAddress.text?.toString().orEmpty().trim())
        }
    }
}
