/*
 * Holds a composite analytics tracker alongside the shared login helper.
 */
package onboarding

import app.analytics.CompositeTracker

class AnalyticsLoginWishMaker(
    val analytics: CompositeTracker,
    val loginWithMethod: LoginWithMethod
)
