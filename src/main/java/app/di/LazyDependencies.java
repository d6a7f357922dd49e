package app.di;

import validation.PhoneNumberValidator;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.ui.compose.ThunkSupplier;

/**
 * Holds the phone-number formatter and the dial code read lazily from
 * the dial-code provider.
 */
public final class LazyDependencies {
   public final Lazy lazyDependencies;
   public final PhoneNumberFormatter settings;

   public LazyDependencies(DialCodeProvider dialCodeProvider, PhoneNumberFormatter settings, PhoneNumberValidator validator) {
      this.settings = settings;
      this.lazyDependencies = LazyKt.lazy(new ThunkSupplier(1, dialCodeProvider));
   }
}
