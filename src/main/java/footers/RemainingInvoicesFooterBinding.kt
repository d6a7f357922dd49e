package footers

import android.widget.TextView

/** View binding of the header above the remaining invoices: a single text view, root and title at once. */
class RemainingInvoicesFooterBinding(val root: TextView, val kind: Int, val title: TextView)
