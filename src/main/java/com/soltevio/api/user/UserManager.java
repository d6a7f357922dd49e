package com.soltevio.api.user;

import android.support.annotation.Nullable;

import com.soltevio.api.rest.response.LoginResponse;

import rx.Observer;
import rx.Subscription;

/**
 * The signed-in user of the older app: signing in and out, onboarding, and the user's details.
 * A user exists (isLoggedIn) only once onboarding has given it a phone number.
 */
public interface UserManager {

    boolean isLoggedIn();

    Subscription login(String email, String password, Observer<LoginResponse> observer);

    void logout();

    User getUser();

    void setUser(User user);

    void completeOnboarding(String msisdn);

    void completeMsisdnSelection2(String msisdn);

    @Nullable String getFullName();

    @Nullable String getEmail();

    @Nullable String getMsisdn();

    class User {
        public String id;
        public String email;
        public String firstName;
        public String lastName;
        public String msisdn;

        public String getFullName() {
            if (firstName == null) return lastName;
            return lastName == null ? firstName : firstName + " " + lastName;
        }
    }

    /** Posted on the bus when a user is set. */
    class LoginEvent {
        public final User user;

        public LoginEvent(User user) {
            this.user = user;
        }
    }

    /** Posted on the bus when the user signs out. */
    class LogoutEvent {
    }
}
