/*
 * Holds the app event handler that the view model uses for sharing and closing.
 */
package app.invoices.preview

import app.gservices.AppEventHandler

class InvoicePreviewNavigator(
    val navigator: AppEventHandler,
)
