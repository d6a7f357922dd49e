/*
 * Picks the environment to supply from saved shared preferences. get() asks the wrapped provider
 * for EnvironmentPreferences and reads the stored environment ordinal. It then returns either a
 * PredefinedEnvironment or a CustomEnvironment built from five saved strings and one flag. A new
 * object is built on every call, so preference changes take effect on the next get().
 */
package app.helpers;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import environment.CustomEnvironment;
import environment.EnvironmentPreferences;
import environment.EnvironmentType;
import environment.PredefinedEnvironment;
import modules.EnvironmentModule;

public final class EnvironmentProvider implements Factory {
    public final Object source;

    public EnvironmentProvider(Object source) {
        this.source = source;
    }

    @Override
    public Object get() {
        // source is cast to a javax.inject Provider that must yield EnvironmentPreferences, so the
        // one-argument constructor has to be given such a provider or this line throws
        // ClassCastException.
        EnvironmentPreferences environmentPreferences = ((EnvironmentPreferences) ((javax.inject.Provider) source).get());
            String string;
            String string2;
            String string3;
            String string4;
            String string5;
            boolean bl;
            SharedPreferences preferences = environmentPreferences.getPreferences();
            EnvironmentType predefinedEnvironment = EnvironmentType.Predefined;
            // The default is the Predefined ordinal, so a missing key yields the predefined
            // environment.
            int savedEnv = preferences.getInt("PREF_ENVIRONMENT", predefinedEnvironment.ordinal());
            if(savedEnv == predefinedEnvironment.ordinal()) {
                return new PredefinedEnvironment();
            } else  if(savedEnv == EnvironmentType.Custom.ordinal()) {
                // Each of the five custom strings is required. The first missing one throws
                // IllegalStateException and no environment is returned, so all five must be saved
                // whenever the Custom ordinal is.
                string = environmentPreferences.getPreferences().getString("PREF_CUSTOM_ENVIRONMENT_URL", null);
                if (string == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                String string6 = environmentPreferences.getPreferences().getString("PREF_CUSTOM_ENVIRONMENT_BROWSER_URL", (String)null);
                if (string6 == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    string2 = string6;
                    String string7 = environmentPreferences.getPreferences().getString("PREF_CUSTOM_API_VERSION", (String)null);
                    if (string7 == null) {
                        throw new IllegalStateException("Required value was null.");
                    } else {
                        string3 = string7;
                        String string8 = environmentPreferences.getPreferences().getString("PREF_CUSTOM_CLIENT_ID", (String)null);
                        if (string8 == null) {
                            throw new IllegalStateException("Required value was null.");
                        } else {
                            string4 = string8;
                            String string9 = environmentPreferences.getPreferences().getString("PREF_PUSH_NOTIFICATION_APP_ID", (String)null);
                            if (string9 == null) {
                                throw new IllegalStateException("Required value was null.");
                            } else {
                                string5 = string9;
                                // The sandbox flag alone is optional and reads as false when
                                // absent.
                                bl = environmentPreferences.getPreferences().getBoolean("PREF_USE_WELRILIN_SANDBOX", false);
                                return new CustomEnvironment(string, string2, string3, string4, string5, bl);
                            }
                        }
                    }
                }
            } else {
                // Any other saved ordinal falls back to the predefined environment instead of
                // failing.
                return new PredefinedEnvironment();
            }
    }

    /**
     * The module argument is not kept; only the preferences provider is stored as source.
     */
    public EnvironmentProvider(EnvironmentModule module, javax.inject.Provider preferencesProvider) {
        this.source = preferencesProvider;
    }
}
