/*
 * Shows the account settings screen: the outer fragment inflates a layout with a toolbar and, once
 * its activity exists, puts an InnerSettingsFragment into the content frame. The inner fragment
 * loads preferences from XML, fills the user entry with the name and email from UserManager, shows
 * a fixed version summary and opens the terms link through an ACTION_VIEW intent when tapped.
 * Toolbar binding and bus registration come from BaseFragment.
 */
package com.soltevio.vikingapp.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.soltevio.api.R;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.view.TopLevelView;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.common.BaseFragment;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment
                              implements TopLevelView {
  @InjectView(R.id.toolbar) Toolbar mToolbar;

  public static SettingsFragment newInstance() {
    return new SettingsFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater,
                                     @Nullable ViewGroup container,
                                     @Nullable Bundle savedInstanceState) {
    return inflater.inflate(com.soltevio.vikingapp.R.layout.fragment_settings, container, false);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Replace, not add, keeps at most one inner fragment in the frame; each time the activity is
    // created again, a fresh one takes the place of the old.
    getChildFragmentManager()
        .beginTransaction()
        .replace(com.soltevio.vikingapp.R.id.content_frame, new InnerSettingsFragment())
        .commit();
  }

  @Override public Toolbar getToolbar() {
    return mToolbar;
  }

  /**
   * Returning false reports that this fragment did nothing with the back press.
   */
  @Override public boolean onBackPressed() {
    return false;
  }

  public static class InnerSettingsFragment extends PreferenceFragmentCompat {
    @Inject UserManager mUserManager;

    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      VikingApplication.get(getActivity()).component().inject(this);

      // Runs after super.onCreate, which has already loaded the XML through onCreatePreferences,
      // so the keys resolve; if "pref_user" were absent, findPreference would return null and the
      // next line would throw.
      Preference userPref = findPreference("pref_user");
      userPref.setTitle(mUserManager.getFullName());
      userPref.setSummary(mUserManager.getEmail());

      // Yields the summary "3.0.1 (301000000)" from fixed literals, not from the installed package
      // info.
      findPreference("pref_version")
          .setSummary(String.format("%s (%d)", "3.0.1", 301000000));

      findPreference("pref_terms")
          .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override public boolean onPreferenceClick(Preference preference) {
              // Returning true marks the click as handled.
              openUrl(com.soltevio.vikingapp.R.string.account_link_tos);
              return true;
            }
          });
    }

    /**
     * If parsing or starting the activity throws, for example when nothing handles ACTION_VIEW for
     * the URI, the tap does nothing.
     */
    private void openUrl(@StringRes int url) {
      try {
        Uri uri = Uri.parse(getString(url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
      } catch (Exception e) {
      }
    }

    @Override public void onCreatePreferences(Bundle bundle, String s) {
      addPreferencesFromResource(com.soltevio.vikingapp.R.xml.preferences);
    }
  }

}
