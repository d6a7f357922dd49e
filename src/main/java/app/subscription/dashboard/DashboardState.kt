package app.subscription.dashboard

import java.io.Serializable

/** What the recurring subscription's dashboard card shows. */
interface DashboardState : Serializable
