/*
 * Supplies fixed configuration values: a phone-format region code, comma-separated free call
 * numbers and prefixes, two feature flags, and the ordered list of tabs for the contacts screen.
 */
package com.soltevio.vikingapp.utils;

import android.content.Context;

import com.soltevio.ui.view.ContactsView;
import com.soltevio.ui.view.FavoriteContactsView;
import com.soltevio.ui.view.VikingContactsView;
import com.soltevio.utils.ConfigFieldProvider;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.ui.common.views.RecentCallsView;

import java.util.ArrayList;
import java.util.List;

public class ConfigFieldProviderImpl implements ConfigFieldProvider {

  @Override
  public String getPhoneFormatRegion() {
    return "PL";
  }

  @Override
  public String getFreeCallNumbers() {
    // The numbers come back as one comma-separated string, not as a list.
    return "112,997,998,999,790500115,790200200";
  }

  @Override
  public String getFreeCallPrefix() {
    return "0800,+48800";
  }

  @Override
  public boolean hasFavouriteOnNumber() {
    return false;
  }

  @Override
  public boolean hasTextingOnContactDetail() {
    return true;
  }

  @Override
  public List<ContactScreenTab> getContactScreenTabs(Context context) {
    // New views are built on each call, so every call yields four fresh tabs in this order: all,
    // Viking, favorites, recent. Each tab pairs a view with a title string resource and a screen
    // name string.
    List<ContactScreenTab> tabList = new ArrayList<>();

    tabList.add(new ContactScreenTab(new ContactsView(context, null),
        R.string.contact_label_all_title, "ContactAllScreen"));
    tabList.add(new ContactScreenTab(new VikingContactsView(context, null),
        R.string.contact_label_vikings_title, "ContactVikingsScreen"));
    tabList.add(new ContactScreenTab(new FavoriteContactsView(context, null),
        R.string.contact_label_favo_title, "ContactFavoritesScreen"));
    tabList.add(new ContactScreenTab(new RecentCallsView(context, null),
        R.string.contact_label_recent_title, "ContactRecentsScreen"));

    return tabList;
  }

}
