package widget2

import app.widget.WidgetInfoFactory
import onboarding2.OnboardingInjector

/**
 * Suspends until fetchAndFilter returns; throws ClassCastException unless the factory is a
 * WidgetInfoFactory.
 */
suspend fun triggerWidgetUpdateIfNoCachedWidgetInfo(onboardingInjector: OnboardingInjector) {
    (onboardingInjector.widgetInfoFactory as WidgetInfoFactory).fetchAndFilter()
}
