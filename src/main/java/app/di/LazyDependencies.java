package app.di;

import validation.PhoneNumberValidator;

import oe.l_2;
import oe.u_2;

import app.functions.SubscriptionActions;

/**
 * Holds the phone-number formatter and a value built from SubscriptionActions with selector 1 and
 * the dial-code provider.
 */
public final class LazyDependencies {
   public final u_2 lazyDependencies;
   public final PhoneNumberFormatter settings;

   public LazyDependencies(DialCodeProvider dialCodeProvider, PhoneNumberFormatter settings, PhoneNumberValidator validator) {
      this.settings = settings;
      this.lazyDependencies = l_2.b(new SubscriptionActions(1, dialCodeProvider));
   }
}
