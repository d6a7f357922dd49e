package com.soltevio.utils;

import android.support.annotation.Nullable;

/**
 * Details of the logged-in user. Every getter may return null, so callers must check.
 */
public interface UserDetailsProvider {

    /**
     * Provide the email address of the logged in user.
     * @return The email address of the user that is logged in.
     */
    public @Nullable String getEmail();

    /**
     * Provide the full name of the logged in user.
     * @return The full name of the user that is logged in.
     */
    public @Nullable String getFullName();

    /**
     * Provide the msisdn of the logged in user.
     * @return The msisdn of the user that is logged in.
     */
    public @Nullable String getMsisdn();
}
