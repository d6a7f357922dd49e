package app.di;

import validation.PhoneNumberValidator;

import kotlin.LazyKt;
import kotlin.Lazy;


/**
 * Holds the phone-number formatter and the dial code (with its "+"), read from the dial-code
 * provider on first use.
 */
public final class LazyDependencies {
   public final Lazy<String> lazyDependencies;
   public final PhoneNumberFormatter settings;

   public LazyDependencies(DialCodeProvider dialCodeProvider, PhoneNumberFormatter settings, PhoneNumberValidator validator) {
      this.settings = settings;
      this.lazyDependencies = LazyKt.lazy(dialCodeProvider::dialCode);
   }
}
