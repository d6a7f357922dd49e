/*
 * Adapts UserManager to UserDetailsProvider by forwarding each getter directly, with no caching,
 * so each call returns whatever UserManager reports at that moment.
 */
package com.soltevio.vikingapp.managers;

import android.support.annotation.Nullable;

import com.soltevio.api.user.UserManager;
import com.soltevio.utils.UserDetailsProvider;

public class VikingUserDetailsProvider implements UserDetailsProvider {

    private final UserManager mUserManager;

    public VikingUserDetailsProvider(UserManager userManager) {
        mUserManager = userManager;
    }

    /**
     * May return null, as the annotation marks; the same holds for getEmail and getMsisdn.
     */
    @Override
    @Nullable
    public String getFullName() {
        return mUserManager.getFullName();
    }

    @Override
    @Nullable
    public String getEmail() {
        return mUserManager.getEmail();
    }

    @Override
    @Nullable
    public String getMsisdn() {
        return mUserManager.getMsisdn();
    }
}
