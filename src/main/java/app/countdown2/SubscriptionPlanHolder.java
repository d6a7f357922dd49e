/*
 * Serializable interface whose implementations supply a CountdownDashboard through
 * getSubscriptionPlan.
 */
package app.countdown2;

import app.countdown.CountdownDashboard;
import java.io.Serializable;

public interface SubscriptionPlanHolder extends Serializable {
    CountdownDashboard getSubscriptionPlan();
}
