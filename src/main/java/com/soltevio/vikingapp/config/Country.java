package com.soltevio.vikingapp.config;

import com.soltevio.vikingapp.models.NavigationItem;

import java.util.List;

/**
 * Per-country settings: the navigation menu entries, lookup of an entry by title, and the legacy
 * helpdesk flag.
 */
public interface Country {

    List<NavigationItem> getNavigationItems();

    NavigationItem getNagivationItemByTitle(final int title);

    boolean isLegacyHelpdesk();

}
