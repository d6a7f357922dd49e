/*
 * Groups string constants for tracking events into nested interfaces by category, action, screen
 * and label. Interface fields are implicitly public static final, so they are used without any
 * instance.
 */
package com.soltevio.api;

public class Tracking
{
    public interface Categories
    {
        String BUTTON = "ButtonEvent";
    }

    public interface Actions
    {
        String CONTACT_EDIT = "ContactEdit";
        String LOGIN = "Login";
        String FORGOT_PASSWORD = "ForgotPassword";
        String TOGGLE_PASSWORD = "TogglePasswordVisibility";
    }

    public interface Screens
    {
        String LOGIN = "LoginScreen";
        String CONTACT_DETAIL = "ContactDetailScreen";
    }

    public interface Labels
    {
        String LOGIN = "Login";
        String CONTACT_DETAIL = "ContactDetail";
    }

}
