/*
 * Serializable value type that bundles a SubscriptionContext, a menu list, a User and a HelpDesk.
 * Its equality, hash code and string form are defined over all four fields.
 */
package app.profile3;

import app.home.section.SubscriptionContext;

import java.io.Serializable;
import java.util.List;

public final class Profile implements Serializable {
    public final SubscriptionContext subscriptionContext;
    /**
     * Declared as Object but always set from the List<MainMenuItem> constructor argument.
     */
    public final Object menu;
    public final User user;
    public final HelpDesk helpDesk;

    public Profile(SubscriptionContext subscriptionContext, List<MainMenuItem> menu, User user, HelpDesk helpDesk) {
        this.subscriptionContext = subscriptionContext;
        this.menu = menu;
        this.user = user;
        this.helpDesk = helpDesk;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        // Fields are compared in declaration order by calling equals on this object's field, so
        // each field of this object must be non-null.
        if (!this.subscriptionContext.equals(profile.subscriptionContext)) {
            return false;
        }
        // menu holds a List, so two menus are equal when they hold equal elements in the same
        // order.
        if (!this.menu.equals(profile.menu)) {
            return false;
        }
        if (!this.user.equals(profile.user)) {
            return false;
        }
        if (!this.helpDesk.equals(profile.helpDesk)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as ((a*31+b)*31+c)*31+d. For example, hashes 1, 2, 3 and 4
        // give 31810, and larger values wrap around silently on int overflow.
        return (((((this.subscriptionContext.hashCode() * 31) + this.menu.hashCode()) * 31) + this.user.hashCode()) * 31) + this.helpDesk.hashCode();
    }

    @Override
    public final String toString() {
        SubscriptionContext subscriptionContext = this.subscriptionContext;
        Object menu = this.menu;
        User user = this.user;
        HelpDesk helpDesk = this.helpDesk;
        // Each field appears through its own toString.
        return "Profile(subscriptionContext=" + subscriptionContext + ", menu=" + menu + ", user=" + user + ", helpDesk=" + helpDesk + ")";
    }
}
