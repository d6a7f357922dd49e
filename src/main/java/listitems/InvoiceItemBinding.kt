package listitems

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** View binding of one invoice row: its amount, open button, date and number. */
class InvoiceItemBinding(
    val root: ConstraintLayout,
    val amountText: TextView,
    val actionButton: Button,
    val dateText: TextView,
    val numberText: TextView,
)
