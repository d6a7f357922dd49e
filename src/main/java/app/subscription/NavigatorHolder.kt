package app.subscription

import app.gservices.AppEventHandler

/**
 * Used during MVI to pass the navigator to the ViewModel.
 */
class NavigatorHolder(val navigator: AppEventHandler)
