// Stand-in adapter for com.google.android.gms.internal.measurement.f0_2, a shrinker merge that carries
// Compose's throw helpers: invalidApplier (androidx.compose.runtime.ComposablesKt) and the
// IllegalArgument/IllegalState throw helpers of androidx.compose.ui.
package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.ComposablesKt;

public final class f0_2 {

    private f0_2() {
    }

    public static void e() {
        ComposablesKt.invalidApplier();
    }

    public static void l(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }
}
