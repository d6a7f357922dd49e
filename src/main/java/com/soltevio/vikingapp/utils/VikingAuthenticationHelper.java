/*
 * Connects AuthenticatedActivity's login checks to this app: login state comes from the injected
 * UserManager, and login is started through LoginActivity.start with the current activity.
 */
package com.soltevio.vikingapp.utils;

import android.app.Activity;

import com.soltevio.api.user.UserManager;
import com.soltevio.utils.activity.AuthenticatedActivity;
import com.soltevio.vikingapp.ui.login.LoginActivity;

public class VikingAuthenticationHelper implements AuthenticatedActivity.AuthenticationHelper {
  private final UserManager mUserManager;

  public VikingAuthenticationHelper(UserManager userManager) {
    this.mUserManager = userManager;
  }

  @Override
  public boolean isLoggedIn() {
    return mUserManager.isLoggedIn();
  }

  @Override
  public void startLoginActivity(Activity currentActivity) {
    LoginActivity.start(currentActivity);
  }
}
