/*
 * Dashboard state holding loaded dashboard data; it is the only state this feature acts on.
 */
package app.subscription.dashboard

import app.subscription2.RecurringSubscriptionDashboard

data class Content(val dashboard: RecurringSubscriptionDashboard) : DashboardState
