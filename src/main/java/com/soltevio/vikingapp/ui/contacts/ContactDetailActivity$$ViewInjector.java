/*
 * Binds the contact detail screen from the given source into ContactDetailActivity's mDetailScreen
 * field, and clears that field again on reset so the activity stops holding the view.
 */
package com.soltevio.vikingapp.ui.contacts;

import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.ui.view.screen.ContactDetailScreen;
import com.soltevio.vikingapp.R;

public class ContactDetailActivity$$ViewInjector<T extends com.soltevio.vikingapp.ui.contacts.ContactDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Lookup is required: a missing id fails with the quoted field description instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.contact_detail_view, "field 'mDetailScreen'");
    target.mDetailScreen = (ContactDetailScreen) finder.castView(view, R.id.contact_detail_view, "field 'mDetailScreen'");
  }

  @Override public void reset(T target) {
    target.mDetailScreen = null;
  }
}
