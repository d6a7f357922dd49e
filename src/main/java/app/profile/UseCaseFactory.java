/*
 * Builds one of three use cases on each get(), chosen by the kind given to the constructor: 0
 * yields GetProfileContentUseCase, 1 yields GetSubscriptionsUseCase, and any other value yields
 * GetMObywatelCodeContentUseCase. Each branch casts the three stored providers to different
 * concrete types, so the objects passed in must match the kind; a mismatch throws
 * ClassCastException at get(), not at construction. Every call asks the providers again and
 * returns a new instance.
 */
package app.profile;

import Hd.b_2;
import Hd.c_2;
import app.account.ComponentHolder;
import app.services.DatabaseAdapter;
import app.services.PasswordResetRepository;
import app.di4.ActivityComponentImpl;
import app.errormapping.ErrorMapper;
import app.helpers.JsonProvider;
import app.identity.mobywatel.CountdownToExpireCode;
import app.identity.mobywatel.GetMObywatelCodeContentUseCase;
import app.network.api.LoyaltyApi;
import app.network.api.LocaleSettings;
import app.network.api.MObywatelApi;
import app.network.api.SubscriptionApi;
import app.subscription4.GetSubscriptionsUseCase;
import app.subscription4.SubscriptionItemMapper;
import app.time.Clock;
import app.util2.MiscUtils;

public final class UseCaseFactory implements b_2 {
    public final c_2 provider1;
    public final c_2 provider2;

    public final c_2 provider3;
    public final int kind;

    public UseCaseFactory(c_2 deviceInfoProvider1_, c_2 deviceInfoProvider2_, c_2 deviceInfoProvider3_, int i) {
        this.kind = i;
        this.provider1 = deviceInfoProvider1_;
        this.provider2 = deviceInfoProvider2_;
        this.provider3 = deviceInfoProvider3_;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                Object obj1 = ((DatabaseAdapter) this.provider1).get();
                // provider2 must itself be a UseCaseFactory whose get() returns
                // GetSubscriptionsUseCase, which only kind 1 does.
                Object obj2 = ((UseCaseFactory) this.provider2).get();
                Object obj3 = ((ActivityComponentImpl.CountryProvider) this.provider3).get();
                return new GetProfileContentUseCase((GetMyProfile) obj1, (GetSubscriptionsUseCase) obj2, (LocaleSettings) obj3);
            }
            case 1: {
                Object obj4 = ((ActivityComponentImpl.CrewProvider) this.provider1).get();
                Object obj5 = ((PasswordResetRepository) this.provider2).get();
                // Clock and MiscUtils are created fresh on each get() rather than taken from a
                // provider.
                Object minute = new Clock(13);
                Object obj2 = new MiscUtils(11);
                Object obj3 = ((ComponentHolder) this.provider3).get();
                return new GetSubscriptionsUseCase(
                        (SubscriptionApi) obj4, (SubscriptionItemMapper) obj5, (Clock) minute, (MiscUtils) obj2, (ErrorMapper) obj3);
            }
            // Any kind other than 0 or 1, negative values included, lands here.
            default: {
                Object submenu = ((ActivityComponentImpl.SubscriptionProvider) this.provider1).get();
                Object obj2 = ((ActivityComponentImpl.CouponProvider) this.provider2).get();
                Object obj3 = ((JsonProvider) this.provider3).get();
                return new GetMObywatelCodeContentUseCase(
                        (MObywatelApi) submenu, (LoyaltyApi) obj2, (CountdownToExpireCode) obj3);
            }
        }
    }
}
