package headers

import android.widget.TextView

/** View binding of the header above the latest invoice: a single text view, root and title at once. */
class LatestInvoiceHeaderBinding(val root: TextView, val kind: Int, val title: TextView)
