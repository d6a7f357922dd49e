package app.identity;

import app.home.section.SubscriptionContext;
import app.dashboard.Dashboard;
import app.ui.state.Msisdn;

import java.util.ArrayList;

/**
 * Screen content for the help desk section. The subscriptionContext constructor argument is not
 * stored; only context is exposed through getMsisdn.
 */
public final class HelpDeskContent implements Dashboard {
    public final Msisdn context;
    public final String title;
    public final String subtitle;
    public final String link;
    public final ArrayList items;

    public HelpDeskContent(SubscriptionContext subscriptionContext, Msisdn context, String title, String subtitle, String link, ArrayList items) {
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
        // The list is stored as given and not copied, so later changes by the caller show through
        // here.
        this.items = items;
    }

    @Override
    public final Msisdn getMsisdn() {
        return this.context;
    }
}
