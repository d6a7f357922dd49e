/*
 * Holds the AppEventHandler that the presenter calls to close the screen or open invoices.
 */
package invoices2

import app.gservices.AppEventHandler

class InvoicesNavigationHolder(val navigator: AppEventHandler)
