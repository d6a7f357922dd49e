package databinding

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.soltevio.ui.common.ComposeImageView

/** The info card's views (layout fragment_detail): its additional actions' and main buttons, icon, message and title. */
class DetailBinding(
    val additionalActions: MaterialButton,
    val button: MaterialButton,
    val icon: ComposeImageView,
    val message: TextView,
    val title: TextView,
)
