package app.di;

import validation.PhoneNumberValidator;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.functions.SubscriptionActions;

/**
 * Holds the phone-number formatter and a value built from SubscriptionActions with selector 1 and
 * the dial-code provider.
 */
public final class LazyDependencies {
   public final Lazy lazyDependencies;
   public final PhoneNumberFormatter settings;

   public LazyDependencies(DialCodeProvider dialCodeProvider, PhoneNumberFormatter settings, PhoneNumberValidator validator) {
      this.settings = settings;
      this.lazyDependencies = LazyKt.lazy(new SubscriptionActions(1, dialCodeProvider));
   }
}
