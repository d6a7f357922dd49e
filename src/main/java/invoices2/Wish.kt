package invoices2

/** What the invoices screen asks of its presenter. */
sealed interface Wish

/** Back (the system back or the toolbar's up arrow): closes the screen. */
data object Idle : Wish
