/*
 * Multi-purpose factory whose kind selects which helper get builds, each from the object that the
 * provider held in value produces. Kinds 0, 6, 7 and 8 have their own branches, and every other
 * kind takes the default path.
 */
package app.core;

import android.content.Context;

import app.api.LocaleProvider;
import app.dashboard2.DashboardLoader;
import app.di3.SdkComponent;
import app.identity.mobywatel.CodeHolder;
import app.network.api.LoyaltyApi;
import app.network.api.SessionApi;
import app.usecases.auth.GetSavedCredentialsUseCase;
import twofactor.methods.TfaMethodsContentLoader;

/**
 * get builds helpers by kind. Kind 1 holds a composed error message.
 */
public final class CrashlyticsHandler implements dagger.internal.Factory {

    public final int kind;
    public Object value;

    public CrashlyticsHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kind 0 is the only branch that expects value to be an
                // SdkComponent.ContextProvider; the other branches cast it to
                // dagger.internal.Provider.
                Context context = (Context) ((SdkComponent.ContextProvider) value).get();
                return new NotificationStrings(context);
            }
            case 6: {
                SessionApi sessionApi = (SessionApi) ((dagger.internal.Provider) value).get();
                return new GetSavedCredentialsUseCase(sessionApi);
            }
            case 7: {
                LoyaltyApi loyaltyApi = (LoyaltyApi) ((dagger.internal.Provider) value).get();
                return new CodeHolder(loyaltyApi);
            }
            case 8: {
                DashboardLoader dashboardLoader = (DashboardLoader) ((dagger.internal.Provider) value).get();
                return new TfaMethodsContentLoader(dashboardLoader);
            }
            // Kinds other than 0, 6, 7 and 8 land here and wrap the resolved LocaleProvider in an
            // app.data.LocaleProvider.
            default: {
                LocaleProvider localeProvider = (LocaleProvider) ((dagger.internal.Provider) value).get();
                return new app.data.LocaleProvider(localeProvider);
            }
        }
    }

    public final String toString() {
        switch (this.kind) {
            default: return super.toString();
            // For kind 1, value must be a String, or this cast throws.
            case 1: return (String) value;
        }
    }
}
