/*
 * Supplies Country settings for one market: a fixed three-entry navigation menu for balance,
 * contacts and messages, a title lookup over that menu, and the legacy helpdesk switched on.
 * toString gives the market name.
 */
package com.soltevio.vikingapp.config;

import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.models.NavigationItem;

import java.util.ArrayList;
import java.util.List;

public class CountryImpl implements Country {

    public static int DASHBOARD_ID = 0;
    public static int CONTACTS_ID = 1;
    public static int MESSAGES_ID = 2;

    /**
     * The list is static and shared by every instance, and getNavigationItems returns the list
     * itself, so a change made through one caller is seen by all.
     */
    private static List<NavigationItem> navigationItems = new ArrayList<NavigationItem>() {{
        add(new NavigationItem(DASHBOARD_ID, R.string.menu_label_balance, R.drawable.ic_data_usage_grey_600_24dp));
        add(new NavigationItem(CONTACTS_ID, R.string.menu_label_contacts, R.drawable.ic_people_grey_600_24dp));
        add(new NavigationItem(MESSAGES_ID, R.string.menu_label_messages, R.drawable.ic_push_messages));
    }};


    @Override
    public List<NavigationItem> getNavigationItems() {
        return navigationItems;
    }

    @Override
    public NavigationItem getNagivationItemByTitle(int title) {
        for (final NavigationItem navigationItem : navigationItems) {
            // Returns the first entry whose title field equals the given id, or null when none
            // matches.
            if (navigationItem.title == title) return navigationItem;
        }
        return null;
    }

    @Override
    public boolean isLegacyHelpdesk() {
        return true;
    }

    @Override
    public String toString() {
        return "Poland";
    }
}
