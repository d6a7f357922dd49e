package com.soltevio.vikingapp.models;

/**
 * An entry of the navigation: its id, the string resource of its title and its icon's drawable.
 */
public class NavigationItem {

    public final int id;
    public final int title;
    public final int icon;

    public NavigationItem(int id, int title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
