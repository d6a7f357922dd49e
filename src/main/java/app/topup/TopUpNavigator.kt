/*
 * Wraps the app event handler that the top-up screen calls to close itself or open checkout.
 */
package app.topup

import app.gservices.AppEventHandler

class TopUpNavigator(val navigator: AppEventHandler)
